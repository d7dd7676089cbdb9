/*
 * Gives typed access to the ten views of layout fragment_user: one ImageView, three LinearLayout
 * containers and six TextViews. Either inflate overload inflates the layout detached, attaches it
 * to the parent only when asked, and passes the root to bind. bind looks up each child in field
 * order and calls the private constructor only after all ten succeed, so every public field of an
 * instance is non-null. If an id is missing, the first one instead ends in a NullPointerException
 * carrying its resource name.
 */
package com.quaranix.deepwordandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.deepwordandroid.R;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; it is the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * The containers are typed LinearLayout, so the views with these ids must be LinearLayouts or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llReadCollect;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llWordCollect;

  @NonNull
  public final TextView tvCompletedRead;

  @NonNull
  public final TextView tvFinishWord;

  @NonNull
  public final TextView tvFuzzyWord;

  @NonNull
  public final TextView tvMemoryWord;

  @NonNull
  public final TextView tvUnFinishWord;

  @NonNull
  public final TextView tvUsername;

  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llReadCollect, @NonNull LinearLayout llUserInfo,
      @NonNull LinearLayout llWordCollect, @NonNull TextView tvCompletedRead,
      @NonNull TextView tvFinishWord, @NonNull TextView tvFuzzyWord, @NonNull TextView tvMemoryWord,
      @NonNull TextView tvUnFinishWord, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llReadCollect = llReadCollect;
    this.llUserInfo = llUserInfo;
    this.llWordCollect = llWordCollect;
    this.tvCompletedRead = tvCompletedRead;
    this.tvFinishWord = tvFinishWord;
    this.tvFuzzyWord = tvFuzzyWord;
    this.tvMemoryWord = tvMemoryWord;
    this.tvUnFinishWord = tvUnFinishWord;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind needs, while parent still provides
    // the layout params.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order matters only for the error: with both tv_fuzzy_word and tv_username absent,
      // the message names tv_fuzzy_word.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_read_collect;
      LinearLayout llReadCollect = ViewBindings.findChildViewById(rootView, id);
      if (llReadCollect == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_word_collect;
      LinearLayout llWordCollect = ViewBindings.findChildViewById(rootView, id);
      if (llWordCollect == null) {
        break missingId;
      }

      id = R.id.tv_completed_read;
      TextView tvCompletedRead = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedRead == null) {
        break missingId;
      }

      id = R.id.tv_finish_word;
      TextView tvFinishWord = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishWord == null) {
        break missingId;
      }

      id = R.id.tv_fuzzy_word;
      TextView tvFuzzyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzzyWord == null) {
        break missingId;
      }

      id = R.id.tv_memory_word;
      TextView tvMemoryWord = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoryWord == null) {
        break missingId;
      }

      id = R.id.tv_un_finish_word;
      TextView tvUnFinishWord = ViewBindings.findChildViewById(rootView, id);
      if (tvUnFinishWord == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached after all ten lookups; the LinearLayout cast of rootView throws ClassCastException
      // for any other root type.
      return new FragmentUserBinding((LinearLayout) rootView, ivHead, llReadCollect, llUserInfo,
          llWordCollect, tvCompletedRead, tvFinishWord, tvFuzzyWord, tvMemoryWord, tvUnFinishWord,
          tvUsername);
    }
    // id here is always the one whose lookup returned null, since the only way out of the block
    // without returning is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
