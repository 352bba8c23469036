/* Obfuscated name of a Toaster toast style (library not served); the replacement shows system toasts, so the style carries nothing. */
package com.hjq.toast.style;

public class a_2 {
}
