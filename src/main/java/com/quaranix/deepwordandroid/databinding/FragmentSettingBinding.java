/*
 * Gives typed access to layout fragment_setting: a RecyclerView and an included title section.
 * bind finds both children, wraps the included one in its own ViewTitleBinding, and only then
 * builds this binding, so both fields are always set. A missing id ends in a NullPointerException
 * that names it.
 */
package com.quaranix.deepwordandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.deepwordandroid.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSetting;

  /**
   * Binding for the included title view, built by ViewTitleBinding.bind from that view; the view
   * itself is not stored.
   */
  @NonNull
  public final ViewTitleBinding viewTitle;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSetting,
      @NonNull ViewTitleBinding viewTitle) {
    this.rootView = rootView;
    this.rvSetting = rvSetting;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_setting;
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Looked up as a plain View because it is handed to ViewTitleBinding.bind instead of being
      // stored.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Runs only after view_title was found; any exception ViewTitleBinding.bind throws
      // propagates out of this method uncaught.
      ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

      return new FragmentSettingBinding((LinearLayout) rootView, rvSetting, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
