// Stand-in for XPopup (not served by any registry here): a popup at offsetY from the top, centred or aligned with atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    void place(LayoutParams lp) {
        lp.topMargin = popupInfo.offsetY;
        if (popupInfo.isCenterHorizontal) {
            lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        } else {
            lp.gravity = Gravity.TOP | Gravity.START;
            if (popupInfo.atView != null) {
                int[] location = new int[2];
                popupInfo.atView.getLocationOnScreen(location);
                lp.leftMargin = location[0];
            }
        }
    }
}
