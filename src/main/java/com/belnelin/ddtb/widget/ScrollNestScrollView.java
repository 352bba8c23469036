/*
 * NestedScrollView that reports when a scroll has come to rest: each scroll change restarts a
 * short timer, and onScrollEnd runs once no change came in for that time.
 */
package com.belnelin.ddtb.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ScrollNestScrollView extends NestedScrollView {
    private static final long END_DELAY = 100;
    private ScrollStatusListener listener;
    private final Runnable endCheck = () -> {
        if (listener != null) {
            listener.onScrollEnd();
        }
    };

    public interface ScrollStatusListener {
        void onScrollEnd();

        void onScrolling();
    }

    public ScrollNestScrollView(Context context) {
        super(context);
    }

    public ScrollNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollStatusListener(ScrollStatusListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrolling();
        }
        removeCallbacks(endCheck);
        postDelayed(endCheck, END_DELAY);
    }
}
