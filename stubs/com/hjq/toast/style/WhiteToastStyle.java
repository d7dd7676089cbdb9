// Stand-in for Toaster (com.hjq.toast, not served by any registry here): the white style the app puts in ToastParams (plain Toasts are shown).
package com.hjq.toast.style;

public class WhiteToastStyle {
}
