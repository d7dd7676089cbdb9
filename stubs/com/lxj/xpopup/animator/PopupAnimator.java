// Stand-in for XPopup (not served by any registry here): an animation of a popup's content view.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;

    public PopupAnimator(View targetView) {
        this.targetView = targetView;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
