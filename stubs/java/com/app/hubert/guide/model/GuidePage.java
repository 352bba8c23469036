/* Stand-in for NewbieGuide (not served; see core.Controller): one page of a guide. */
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    public int layoutRes;
    public int[] clickToNextIds = new int[0];
    public int backgroundColor = 0xB3000000;
    public OnLayoutInflatedListener onLayoutInflatedListener;
    public boolean everywhereCancelable = true;
    public final List<HighLight> highLights = new ArrayList<>();

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** A click on a view of one of the ids goes to the next page. */
    public GuidePage setLayoutRes(int layoutRes, int... clickToNextIds) {
        this.layoutRes = layoutRes;
        this.clickToNextIds = clickToNextIds;
        return this;
    }

    public GuidePage setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }

    public GuidePage addHighLight(View view) {
        highLights.add(new HighLight(view, null, null));
        return this;
    }

    public GuidePage addHighLightWithOptions(View view, HighlightOptions options) {
        highLights.add(new HighLight(view, options, null));
        return this;
    }

    public GuidePage addHighLight(View view, RelativeGuide relativeGuide) {
        highLights.add(new HighLight(view, null, relativeGuide));
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }

    /** A highlighted view with its options or its relative guide. */
    public static class HighLight {
        public final View view;
        public final HighlightOptions options;
        public final RelativeGuide relativeGuide;

        HighLight(View view, HighlightOptions options, RelativeGuide relativeGuide) {
            this.view = view;
            this.options = options;
            this.relativeGuide = relativeGuide;
        }
    }
}
