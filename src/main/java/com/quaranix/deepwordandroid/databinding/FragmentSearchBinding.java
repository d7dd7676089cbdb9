/*
 * Gives typed access to the four views of layout fragment_search: a button, an edit field, a
 * RecyclerView and a title text. Inflating always ends in bind, which resolves all four children
 * in order and builds the binding only when none is missing. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.quaranix.deepwordandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.deepwordandroid.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvSearchListTitle;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btSearch,
      @NonNull EditText etSearch, @NonNull RecyclerView rvSearch,
      @NonNull TextView tvSearchListTitle) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.etSearch = etSearch;
    this.rvSearch = rvSearch;
    this.tvSearchListTitle = tvSearchListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind expects; attaching, if asked
    // for, is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.bt_search;
      AppCompatButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_search;
      // The inferred type RecyclerView must match the view class in the layout, otherwise the
      // assignment throws ClassCastException rather than breaking out.
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_list_title;
      TextView tvSearchListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchListTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast of rootView still fails with ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentSearchBinding((LinearLayout) rootView, btSearch, etSearch, rvSearch,
          tvSearchListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
