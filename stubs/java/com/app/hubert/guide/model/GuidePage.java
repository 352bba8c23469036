/* Stand-in for NewbieGuide (not served; see core.Controller): one page of a guide, under real and obfuscated member names. */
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
        return new a_2();
    }

    /** setLayoutRes; a click on a view of one of the ids goes to the next page */
    public GuidePage I(int layoutRes, int... clickToNextIds) {
        this.layoutRes = layoutRes;
        this.clickToNextIds = clickToNextIds;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }

    /** A highlighted view with its options or its relative guide. */
    public static class HighLight {
        public final View view;
        public final b options;
        public final e_2 relativeGuide;

        HighLight(View view, b options, e_2 relativeGuide) {
            this.view = view;
            this.options = options;
            this.relativeGuide = relativeGuide;
        }
    }
}
