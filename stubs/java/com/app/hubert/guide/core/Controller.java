/*
 * Stand-in for NewbieGuide (not served: JitPack only), a small working replacement. A guide is a
 * series of pages, each a layout shown over the activity in a dimmed full-screen layer; a tap on
 * the layer goes to the next page (unless the page says otherwise), the last one removes the
 * guide. A labelled guide shows once unless alwaysShow. Highlighted views get no cut-out; a tap on
 * the place of a highlight with a click listener reaches that listener.
 */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.List;

public class Controller {
    private static final String PREFS = "NewbieGuide";

    final Activity activity;
    final Builder builder;
    private FrameLayout layer;
    private int current = -1;

    Controller(Builder builder) {
        this.activity = builder.activity;
        this.builder = builder;
    }

    void show() {
        if (builder.pages.isEmpty()) {
            return;
        }
        if (builder.label != null && !builder.alwaysShow
                && activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(builder.label, false)) {
            return;
        }
        layer = new FrameLayout(activity);
        layer.setClickable(true);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layer,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.label != null) {
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(builder.label, true).apply();
        }
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
        showPage(0);
    }

    public void showPage(int index) {
        if (layer == null || index < 0 || index >= builder.pages.size()) {
            return;
        }
        current = index;
        layer.removeAllViews();
        GuidePage page = builder.pages.get(index);
        layer.setBackgroundColor(page.backgroundColor);
        layer.setOnClickListener(page.everywhereCancelable ? v -> showNextPage() : null);
        for (GuidePage.HighLight highLight : page.highLights) {
            Rect rect = new Rect();
            if (!highLight.view.getGlobalVisibleRect(rect)) {
                continue;
            }
            HighlightOptions options = highLight.options;
            if (options != null && options.onClickListener != null) {
                View hit = new View(activity);
                hit.setOnClickListener(options.onClickListener);
                layer.addView(hit, at(rect.left, rect.top, rect.width(), rect.height()));
            }
            RelativeGuide relative = highLight.relativeGuide;
            if (relative != null) {
                View guide = LayoutInflater.from(activity).inflate(relative.layout, layer, false);
                guide.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int top = relative.gravity == android.view.Gravity.TOP
                        ? rect.top - guide.getMeasuredHeight() - relative.padding : rect.bottom + relative.padding;
                layer.addView(guide, at(rect.left, Math.max(0, top),
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        if (page.layoutRes != 0) {
            View view = LayoutInflater.from(activity).inflate(page.layoutRes, layer, false);
            layer.addView(view);
            for (int id : page.clickToNextIds) {
                View next = view.findViewById(id);
                if (next != null) {
                    next.setOnClickListener(v -> showNextPage());
                }
            }
            if (page.onLayoutInflatedListener != null) {
                page.onLayoutInflatedListener.onLayoutInflated(view, this);
            }
        }
        if (builder.onPageChangedListener != null) {
            builder.onPageChangedListener.onPageChanged(index);
        }
    }

    private static FrameLayout.LayoutParams at(int left, int top, int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = left;
        params.topMargin = top;
        return params;
    }

    private void showNextPage() {
        if (current + 1 < builder.pages.size()) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    public void remove() {
        if (layer == null) {
            return;
        }
        ((ViewGroup) layer.getParent()).removeView(layer);
        layer = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }

}
