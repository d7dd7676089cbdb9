/*
 * Gives typed access to layout fragment_word: two Buttons and a ViewPager2. Inflation always
 * finishes in bind, which resolves btn_clock, btn_sentence_list and vp_word in that order. It
 * builds the binding when all three exist, and otherwise throws NullPointerException naming the
 * first missing id.
 */
package com.quaranix.deepwordandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.deepwordandroid.R;

public final class FragmentWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClock;

  @NonNull
  public final Button btnSentenceList;

  @NonNull
  public final ViewPager2 vpWord;

  private FragmentWordBinding(@NonNull LinearLayout rootView, @NonNull Button btnClock,
      @NonNull Button btnSentenceList, @NonNull ViewPager2 vpWord) {
    this.rootView = rootView;
    this.btnClock = btnClock;
    this.btnSentenceList = btnSentenceList;
    this.vpWord = vpWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind; attaching to parent, when requested,
    // follows by addView.
    View root = inflater.inflate(R.layout.fragment_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_clock;
      // Because of the Button typing, the view with this id must be a Button or a subclass, or the
      // assignment throws ClassCastException.
      Button btnClock = ViewBindings.findChildViewById(rootView, id);
      if (btnClock == null) {
        break missingId;
      }

      id = R.id.btn_sentence_list;
      Button btnSentenceList = ViewBindings.findChildViewById(rootView, id);
      if (btnSentenceList == null) {
        break missingId;
      }

      id = R.id.vp_word;
      ViewPager2 vpWord = ViewBindings.findChildViewById(rootView, id);
      if (vpWord == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast still throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentWordBinding((LinearLayout) rootView, btnClock, btnSentenceList, vpWord);
    }
    // Only a break gets here, e.g. id is vp_word when both buttons exist but the pager does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
