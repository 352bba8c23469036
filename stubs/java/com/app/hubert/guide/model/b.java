/* Obfuscated name of NewbieGuide's HighlightOptions (see GuidePage): a tap on the highlight reaches onClickListener. */
package com.app.hubert.guide.model;

import android.view.View;

public class b {
    public View.OnClickListener onClickListener;

    /** HighlightOptions.Builder */
    public static class a_2 {
        private final b options = new b();

        /** setOnClickListener */
        public a_2 c(View.OnClickListener listener) {
            options.onClickListener = listener;
            return this;
        }

        /** build */
        public b a() {
            return options;
        }
    }
}
