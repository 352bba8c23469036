/*
 * Stand-in for VerticalBannerView (not served: JitPack only), a small working replacement: shows
 * the adapter's items one at a time in one item view, moving to the next every few seconds once
 * started.
 */
package com.taobao.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class VerticalBannerView extends LinearLayout {
    private static final long GAP_MS = 4000;

    private BaseBannerAdapter<?> adapter;
    private View itemView;
    private int position;
    private boolean started;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 1) {
                position = (position + 1) % adapter.getCount();
                // The next item replaces the current one in the same view with no animation,
                // unlike the library's banner, which slides between two item views vertically.
                show();
            }
            postDelayed(this, GAP_MS);
        }
    };

    public VerticalBannerView(Context context) {
        this(context, null);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this::onDataChanged);
        removeAllViews();
        itemView = adapter.getView(this);
        addView(itemView);
        position = 0;
        show();
    }

    void onDataChanged() {
        position = 0;
        show();
    }

    private void show() {
        if (adapter != null && itemView != null && position < adapter.getCount()) {
            adapter.bind(itemView, position);
        }
    }

    public void start() {
        if (!started) {
            started = true;
            postDelayed(next, GAP_MS);
        }
    }

    public void stop() {
        started = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
