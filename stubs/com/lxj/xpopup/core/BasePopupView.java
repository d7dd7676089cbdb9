// Stand-in for XPopup (not served by any registry here): a popup shown in a full-screen transparent Dialog over the activity.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Lifecycle: the first show() inflates getImplLayoutId() and runs onCreate() once, then shows the host dialog;
 * dismiss() closes it and runs onDismiss(), the SimpleCallback, onDestroy() (if isDestroyOnDismiss) and the
 * dismissWith action.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;
    private static final int ANIMATION_MS = 300;

    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private View content;
    private PopupAnimator animator;
    private boolean created;
    private boolean showing;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Content width in px; 0 keeps the layout's own width. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Content height in px; 0 keeps the layout's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** The window hosting the popup. */
    protected Window getHostWindow() {
        return dialog.getWindow();
    }

    View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Places the content inside the full-screen host. */
    abstract void place(LayoutParams lp);

    public BasePopupView show() {
        if (showing) return this;
        if (dialog == null) {
            // The cancel listener set below means the back key always dismisses here; the library
            // lets the builder turn that off.
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // back key
            dialog.setOnCancelListener(d -> dismiss());
        }
        if (!created) {
            content = createContent();
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            if (lp == null) lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (getPopupWidth() > 0) lp.width = getPopupWidth();
            if (getPopupHeight() > 0) lp.height = getPopupHeight();
            place(lp);
            addView(content, lp);
            created = true;
            onCreate();
        }
        getHostWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        showing = true;
        dialog.show();
        // Only ScrollAlphaFromBottom is animated; any other or unset animation shows the content
        // at once, whereas the library picks a default animation for each kind of popup.
        if (popupInfo.popupAnimation == PopupAnimation.ScrollAlphaFromBottom) {
            animator = new ScrollAlphaFromBottom(content);
            animator.initAnimator();
            animator.animateShow();
        }
        if (popupInfo.autoFocusEditText) {
            EditText editText = firstEditText(content);
            if (editText != null) {
                editText.requestFocus();
                editText.post(() -> ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT));
            }
        }
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (animator != null) {
            animator.animateDismiss();
            postDelayed(() -> {
                if (!showing) dialog.dismiss();
            }, ANIMATION_MS);
        } else {
            dialog.dismiss();
        }
        // onDismiss, the callback, onDestroy and the dismissWith action run straight away, while
        // the fade-out may still be playing; the library runs them once the dismiss animation has
        // ended.
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) onDestroy();
        if (afterDismiss != null) {
            Runnable action = afterDismiss;
            afterDismiss = null;
            action.run();
        }
    }

    /** Dismisses, then runs the action. */
    public void dismissWith(Runnable action) {
        afterDismiss = action;
        dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            Rect bounds = new Rect();
            content.getHitRect(bounds);
            if (!bounds.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Fades in while rising from below. */
    private static class ScrollAlphaFromBottom extends PopupAnimator {
        private final float distance;

        ScrollAlphaFromBottom(View target) {
            super(target);
            distance = 48 * target.getResources().getDisplayMetrics().density;
        }

        @Override
        public void initAnimator() {
            targetView.setAlpha(0f);
            targetView.setTranslationY(distance);
        }

        @Override
        public void animateShow() {
            targetView.animate().alpha(1f).translationY(0f).setDuration(ANIMATION_MS).start();
        }

        @Override
        public void animateDismiss() {
            targetView.animate().alpha(0f).translationY(distance).setDuration(ANIMATION_MS).start();
        }
    }
}
