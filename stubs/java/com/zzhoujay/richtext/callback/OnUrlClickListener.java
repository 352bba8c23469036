/* Stand-in for RichText (not served): a link click; true when the app handled it. */
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
