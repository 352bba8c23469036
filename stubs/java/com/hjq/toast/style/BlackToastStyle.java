/* Stand-in for Toaster's BlackToastStyle (library not served); the replacement shows system toasts, so the style carries nothing. */
package com.hjq.toast.style;

public class BlackToastStyle {
}
