// Stand-in for Toaster (com.hjq.toast, not served by any registry here): toast settings; the app fills them but shows toasts through Toaster.show*(text).
package com.hjq.toast;

import com.hjq.toast.style.WhiteToastStyle;

public class ToastParams {
    public CharSequence text;
    public WhiteToastStyle style;
}
