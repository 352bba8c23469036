/* Stand-in for Toaster's ToastParams (library not served): text, duration and style of one toast. */
package com.hjq.toast;

import com.hjq.toast.style.BlackToastStyle;

public class ToastParams {
    public CharSequence text;
    /** Toast.LENGTH_SHORT or LENGTH_LONG */
    public int duration = android.widget.Toast.LENGTH_SHORT;
    public BlackToastStyle style;
}
