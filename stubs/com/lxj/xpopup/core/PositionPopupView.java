// Stand-in for XPopup (not served by any registry here): a popup at offsetY from the top, centred horizontally.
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
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
