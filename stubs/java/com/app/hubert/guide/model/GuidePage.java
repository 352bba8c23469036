/* Stand-in for NewbieGuide (not served; see core.Controller): one page of a guide, under real and obfuscated member names. */
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    public int layoutRes;
    public OnLayoutInflatedListener onLayoutInflatedListener;
    public boolean everywhereCancelable = true;
    public final List<HighLight> highLights = new ArrayList<>();

    public static GuidePage newInstance() {
        return new a_2();
    }

    /** setLayoutRes */
    public GuidePage I(int layoutRes) {
        this.layoutRes = layoutRes;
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
