/*
 * Gives typed access to layout fragment_translate: a MagicIndicator and a ViewPager2. Both inflate
 * overloads end in bind. bind resolves indicator first and vp_translate second, builds the binding
 * only when both exist, and otherwise throws NullPointerException naming the first missing id.
 */
package com.quaranix.deepwordandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.deepwordandroid.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 vpTranslate;

  private FragmentTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager2 vpTranslate) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vpTranslate = vpTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root; attaching to parent, if
    // requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indicator;
      // The view with id indicator must be a MagicIndicator; any other class makes the assignment
      // throw ClassCastException.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_translate;
      ViewPager2 vpTranslate = ViewBindings.findChildViewById(rootView, id);
      if (vpTranslate == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new FragmentTranslateBinding((LinearLayout) rootView, indicator, vpTranslate);
    }
    // Only a break reaches here, leaving id at the lookup that returned null, e.g. vp_translate if
    // only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
