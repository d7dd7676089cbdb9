/*
 * Gives typed access to the seventeen views of layout fragment_word_detail: four Buttons, two
 * CardViews, three ImageViews, two LinearLayouts, a RecyclerView and five TextViews. Both inflate
 * overloads inflate the layout detached, attach it to the parent only on request, and pass the
 * root to bind. bind checks each child in field order and calls the private constructor only when
 * all seventeen are present, so no public field of an instance is null. bind throws rather than
 * returns if the layout lacks any of the ids or declares one with a different view class.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.deepwordandroid.R;

public final class FragmentWordDetailBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind receives it and casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDim;

  @NonNull
  public final Button btnForget;

  @NonNull
  public final Button btnMind;

  @NonNull
  public final Button btnWordDetailCollect;

  /**
   * The CardView fields require the views with ids card_en and card_us to be CardViews in the
   * layout.
   */
  @NonNull
  public final CardView cardEn;

  @NonNull
  public final CardView cardUs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHornAm;

  @NonNull
  public final ImageView ivHornEn;

  @NonNull
  public final LinearLayout llBlurry;

  @NonNull
  public final LinearLayout llStudyAction;

  @NonNull
  public final RecyclerView rvWordDetail;

  @NonNull
  public final TextView tvPhAm;

  @NonNull
  public final TextView tvPhEn;

  @NonNull
  public final TextView tvStudyProgress;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordExplain;

  /**
   * Private: instances come only from bind, which passes a non-null view for every parameter.
   */
  private FragmentWordDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnDim,
      @NonNull Button btnForget, @NonNull Button btnMind, @NonNull Button btnWordDetailCollect,
      @NonNull CardView cardEn, @NonNull CardView cardUs, @NonNull ImageView ivBack,
      @NonNull ImageView ivHornAm, @NonNull ImageView ivHornEn, @NonNull LinearLayout llBlurry,
      @NonNull LinearLayout llStudyAction, @NonNull RecyclerView rvWordDetail,
      @NonNull TextView tvPhAm, @NonNull TextView tvPhEn, @NonNull TextView tvStudyProgress,
      @NonNull TextView tvWord, @NonNull TextView tvWordExplain) {
    this.rootView = rootView;
    this.btnDim = btnDim;
    this.btnForget = btnForget;
    this.btnMind = btnMind;
    this.btnWordDetailCollect = btnWordDetailCollect;
    this.cardEn = cardEn;
    this.cardUs = cardUs;
    this.ivBack = ivBack;
    this.ivHornAm = ivHornAm;
    this.ivHornEn = ivHornEn;
    this.llBlurry = llBlurry;
    this.llStudyAction = llStudyAction;
    this.rvWordDetail = rvWordDetail;
    this.tvPhAm = tvPhAm;
    this.tvPhEn = tvPhEn;
    this.tvStudyProgress = tvStudyProgress;
    this.tvWord = tvWord;
    this.tvWordExplain = tvWordExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, the view bind must receive;
    // parent, if given, still sets its layout params.
    View root = inflater.inflate(R.layout.fragment_word_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this line is only reached when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block is left either by returning the binding or by break; after a break, id still names
    // the lookup that failed.
    missingId: {
      // With seventeen lookups the message shows only the first absence: if btn_mind and tv_word
      // are both missing, btn_mind is reported and tv_word is never checked.
      id = R.id.btn_dim;
      Button btnDim = ViewBindings.findChildViewById(rootView, id);
      if (btnDim == null) {
        break missingId;
      }

      id = R.id.btn_forget;
      Button btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btn_mind;
      Button btnMind = ViewBindings.findChildViewById(rootView, id);
      if (btnMind == null) {
        break missingId;
      }

      id = R.id.btn_word_detail_collect;
      Button btnWordDetailCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnWordDetailCollect == null) {
        break missingId;
      }

      id = R.id.card_en;
      // findChildViewById returns its result already typed by the assignment, so a card_en view
      // that is not a CardView throws ClassCastException here instead of breaking out.
      CardView cardEn = ViewBindings.findChildViewById(rootView, id);
      if (cardEn == null) {
        break missingId;
      }

      id = R.id.card_us;
      CardView cardUs = ViewBindings.findChildViewById(rootView, id);
      if (cardUs == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_horn_am;
      ImageView ivHornAm = ViewBindings.findChildViewById(rootView, id);
      if (ivHornAm == null) {
        break missingId;
      }

      id = R.id.iv_horn_en;
      ImageView ivHornEn = ViewBindings.findChildViewById(rootView, id);
      if (ivHornEn == null) {
        break missingId;
      }

      id = R.id.ll_blurry;
      LinearLayout llBlurry = ViewBindings.findChildViewById(rootView, id);
      if (llBlurry == null) {
        break missingId;
      }

      id = R.id.ll_study_action;
      LinearLayout llStudyAction = ViewBindings.findChildViewById(rootView, id);
      if (llStudyAction == null) {
        break missingId;
      }

      id = R.id.rv_word_detail;
      // A wrong view class for rv_word_detail likewise fails here with ClassCastException, not
      // with the missing-view exception.
      RecyclerView rvWordDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvWordDetail == null) {
        break missingId;
      }

      id = R.id.tv_ph_am;
      TextView tvPhAm = ViewBindings.findChildViewById(rootView, id);
      if (tvPhAm == null) {
        break missingId;
      }

      id = R.id.tv_ph_en;
      TextView tvPhEn = ViewBindings.findChildViewById(rootView, id);
      if (tvPhEn == null) {
        break missingId;
      }

      id = R.id.tv_study_progress;
      TextView tvStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyProgress == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tv_word_explain;
      TextView tvWordExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvWordExplain == null) {
        break missingId;
      }

      // Reached after all seventeen lookups succeed; the LinearLayout cast is the last point that
      // can fail.
      return new FragmentWordDetailBinding((LinearLayout) rootView, btnDim, btnForget, btnMind,
          btnWordDetailCollect, cardEn, cardUs, ivBack, ivHornAm, ivHornEn, llBlurry, llStudyAction,
          rvWordDetail, tvPhAm, tvPhEn, tvStudyProgress, tvWord, tvWordExplain);
    }
    // The exception type is NullPointerException for every missing view, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
