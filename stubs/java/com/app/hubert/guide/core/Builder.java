/* Stand-in for NewbieGuide (not served; see Controller): the guide's builder, under its obfuscated member names. */
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    final Activity activity;
    String label;
    boolean alwaysShow;
    OnGuideChangedListener onGuideChangedListener;
    OnPageChangedListener onPageChangedListener;
    final List<GuidePage> pages = new ArrayList<>();

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /** setLabel */
    public Builder f(String label) {
        this.label = label;
        return this;
    }

    /** setOnGuideChangedListener */
    public Builder g(OnGuideChangedListener listener) {
        this.onGuideChangedListener = listener;
        return this;
    }

    /** setOnPageChangedListener */
    public Builder h(s0.e_2 listener) {
        this.onPageChangedListener = listener;
        return this;
    }

    /** alwaysShow */
    public Builder b(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    /** addGuidePage */
    public Builder a(GuidePage page) {
        pages.add(page);
        return this;
    }

    /** show */
    public b_2 j() {
        b_2 controller = new b_2(this);
        controller.show();
        return controller;
    }
}
