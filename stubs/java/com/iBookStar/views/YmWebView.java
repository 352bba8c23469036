/* Stand-in for the iBookStar book-store SDK (vendor service, not served): the book store is the vendor's web page and can't be had, so the view stays empty. */
package com.iBookStar.views;

import android.content.Context;
import android.widget.FrameLayout;

public class YmWebView extends FrameLayout {
    public YmWebView(Context context) {
        super(context);
    }

    public void openBookStore() {
    }
}
