/* Obfuscated name of Toaster's ToastParams (library not served): text, duration and style of one toast. */
package com.hjq.toast;

import com.hjq.toast.style.a_2;

public class n_2 {
    /** text */
    public CharSequence a;
    /** duration: Toast.LENGTH_SHORT or LENGTH_LONG */
    public int b = android.widget.Toast.LENGTH_SHORT;
    /** style */
    public a_2 e;
}
