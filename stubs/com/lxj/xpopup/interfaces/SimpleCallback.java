// Stand-in for XPopup (not served by any registry here): popup callbacks (Java, so that Kotlin may override with a nullable or non-null parameter).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /** Called after the popup is dismissed. */
    public void onDismiss(BasePopupView popupView) {
    }
}
