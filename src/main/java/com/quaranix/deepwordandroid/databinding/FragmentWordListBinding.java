/*
 * Declares the typed views of layout fragment_word_list for a binding that extends ViewDataBinding
 * instead of implementing ViewBinding. Its protected constructor passes the component, root and
 * local field count to the superclass, then stores fifteen view references, one of them the
 * ViewTitleBinding of an included title. Inflation and binding go through ViewDataBinding's static
 * helpers with this layout's id. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads that take one. No
 * missing-view check is made here.
 */
package com.quaranix.deepwordandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.deepwordandroid.R;

public abstract class FragmentWordListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btStartLearn;

  @NonNull
  public final Button btnToSentence;

  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView rvWordList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCloseTip;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordNoData;

  /**
   * Binding of the included title section, not the included view itself.
   */
  @NonNull
  public final ViewTitleBinding viewTitle;

  protected FragmentWordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btStartLearn, Button btnToSentence, ConstraintLayout clFinish,
      ConstraintLayout clTip, ImageView iv, ImageView ivCalendar, LinearLayout llEmptyView,
      RecyclerView rvWordList, NestedScrollView scrollView, TextView tvCloseTip, TextView tvFocus,
      TextView tvMark, TextView tvTitle, TextView tvWordNoData, ViewTitleBinding viewTitle) {
    // Java requires the super call first; the field assignments follow once the base binding holds
    // the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.btStartLearn = btStartLearn;
    this.btnToSentence = btnToSentence;
    this.clFinish = clFinish;
    this.clTip = clTip;
    this.iv = iv;
    this.ivCalendar = ivCalendar;
    this.llEmptyView = llEmptyView;
    this.rvWordList = rvWordList;
    this.scrollView = scrollView;
    this.tvCloseTip = tvCloseTip;
    this.tvFocus = tvFocus;
    this.tvMark = tvMark;
    this.tvTitle = tvTitle;
    this.tvWordNoData = tvWordNoData;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static FragmentWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one; the work happens in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id with root and attachToRoot to inflateInternal, whose result is typed
    // by the explicit type argument.
    return ViewDataBinding.<FragmentWordListBinding>inflateInternal(inflater, R.layout.fragment_word_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but with a null root and no attaching.
    return ViewDataBinding.<FragmentWordListBinding>inflateInternal(inflater, R.layout.fragment_word_list, null, false, component);
  }

  public static FragmentWordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on ViewDataBinding.bind returning a binding for
    // fragment_word_list.
    return (FragmentWordListBinding)bind(component, view, R.layout.fragment_word_list);
  }
}
