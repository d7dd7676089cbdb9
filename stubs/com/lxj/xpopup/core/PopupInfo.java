// Stand-in for XPopup (not served by any registry here): the settings a Builder gives to its popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean autoFocusEditText = true;
    public int offsetY;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public SimpleCallback xPopupCallback;
    public PopupAnimation popupAnimation;
}
