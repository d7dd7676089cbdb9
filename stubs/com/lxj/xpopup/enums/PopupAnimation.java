// Stand-in for XPopup (not served by any registry here): the built-in popup animations.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromBottom
}
