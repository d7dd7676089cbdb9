/*
 * Gives typed access to layout fragment_translate_rating: a FlowLayout, an included title section,
 * a ViewPager2, a tips text and four indicator views. bind resolves the eight children in field
 * order and turns the included view into a ViewTitleBinding as soon as it is found. It builds the
 * binding only if every lookup succeeds. Otherwise it throws NullPointerException naming the first
 * absent id, so a layout change that drops or renames an id fails at bind time instead of leaving
 * a null field.
 */
package com.quaranix.deepwordandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.deepwordandroid.R;
import com.quaranix.deepwordandroid.ui.view.FlowLayout;

public final class FragmentTranslateRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flTranslateSentence;

  /**
   * Binding for the included title view rather than the view itself; its fields come from
   * ViewTitleBinding.bind.
   */
  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final ViewPager2 pageTranslate;

  @NonNull
  public final TextView tvTips;

  /**
   * The four indicator fields are plain View, so the layout may use any view class for them
   * without a cast failure.
   */
  @NonNull
  public final View viewIndicator1;

  @NonNull
  public final View viewIndicator2;

  @NonNull
  public final View viewIndicator3;

  @NonNull
  public final View viewIndicator4;

  private FragmentTranslateRatingBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flTranslateSentence, @NonNull ViewTitleBinding includeTitle,
      @NonNull ViewPager2 pageTranslate, @NonNull TextView tvTips, @NonNull View viewIndicator1,
      @NonNull View viewIndicator2, @NonNull View viewIndicator3, @NonNull View viewIndicator4) {
    this.rootView = rootView;
    this.flTranslateSentence = flTranslateSentence;
    this.includeTitle = includeTitle;
    this.pageTranslate = pageTranslate;
    this.tvTips = tvTips;
    this.viewIndicator1 = viewIndicator1;
    this.viewIndicator2 = viewIndicator2;
    this.viewIndicator3 = viewIndicator3;
    this.viewIndicator4 = viewIndicator4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslateRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslateRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_translate_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslateRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_translate_sentence;
      // The view with this id must be a FlowLayout, or the assignment throws ClassCastException.
      FlowLayout flTranslateSentence = ViewBindings.findChildViewById(rootView, id);
      if (flTranslateSentence == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Found as a plain View because only its ViewTitleBinding is stored.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Binding the include happens before the later lookups, so an exception from
      // ViewTitleBinding.bind surfaces even if, say, tv_tips is also missing.
      ViewTitleBinding binding_includeTitle = ViewTitleBinding.bind(includeTitle);

      id = R.id.page_translate;
      ViewPager2 pageTranslate = ViewBindings.findChildViewById(rootView, id);
      if (pageTranslate == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_indicator1;
      View viewIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator1 == null) {
        break missingId;
      }

      id = R.id.view_indicator2;
      View viewIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator2 == null) {
        break missingId;
      }

      id = R.id.view_indicator3;
      View viewIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator3 == null) {
        break missingId;
      }

      id = R.id.view_indicator4;
      View viewIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator4 == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the root to be a LinearLayout.
      return new FragmentTranslateRatingBinding((LinearLayout) rootView, flTranslateSentence,
          binding_includeTitle, pageTranslate, tvTips, viewIndicator1, viewIndicator2,
          viewIndicator3, viewIndicator4);
    }
    // id holds the failing lookup, e.g. view_indicator3 when indicators 1 and 2 exist but 3 does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
