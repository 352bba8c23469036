/* Obfuscated name of NewbieGuide's GuidePage (see GuidePage); the chain methods under their obfuscated names. */
package com.app.hubert.guide.model;

import android.view.View;

public class a_2 extends GuidePage {

    /** newInstance */
    public static a_2 D() {
        return new a_2();
    }

    /** setLayoutRes; a click on a view of one of the ids goes to the next page */
    @Override
    public a_2 I(int layoutRes, int... clickToNextIds) {
        super.I(layoutRes, clickToNextIds);
        return this;
    }

    /** setBackgroundColor */
    public a_2 E(int color) {
        backgroundColor = color;
        return this;
    }

    /** setOnLayoutInflatedListener */
    public a_2 J(s0.d listener) {
        setOnLayoutInflatedListener(listener);
        return this;
    }

    /** addHighLight(View) */
    public a_2 g(View view) {
        highLights.add(new HighLight(view, null, null));
        return this;
    }

    /** addHighLightWithOptions(View, HighlightOptions) */
    public a_2 s(View view, b options) {
        highLights.add(new HighLight(view, options, null));
        return this;
    }

    /** addHighLight(View, RelativeGuide) */
    public a_2 m(View view, e_2 relativeGuide) {
        highLights.add(new HighLight(view, null, relativeGuide));
        return this;
    }

    /** setEverywhereCancelable */
    public a_2 G(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }
}
