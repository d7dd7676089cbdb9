/*
 * Gives typed access to the six views of layout fragment_reset_password. Each inflate overload
 * inflates that layout without attaching it, adds the root to the parent only on request, and
 * passes the root to bind. bind looks up every child and calls the private constructor only when
 * all of them were found, so any instance has all its fields set. A layout that lacks one of the
 * ids makes bind throw rather than return a partial binding.
 */
package com.quaranix.deepwordandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.deepwordandroid.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind stores it cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btRegister;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView tvGetCode;

  private FragmentResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btRegister, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull ImageView iconBack, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.iconBack = iconBack;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is never attached here, so the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs,
    // while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if several views are absent the message names the first, e.g.
    // bt_register before et_code.
    missingId: {
      id = R.id.bt_register;
      AppCompatButton btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child is
      // present.
      return new FragmentResetPasswordBinding((LinearLayout) rootView, btRegister, etCode,
          etPassword, etUsername, iconBack, tvGetCode);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
