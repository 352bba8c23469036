/*
 * SwipeRefreshLayout that leaves sideways drags to its children (banners, horizontal lists):
 * once a move is more horizontal than vertical, it stops intercepting until the next touch.
 */
package com.belnelin.ddtb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class AdvanceSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * The smallest movement, in pixels scaled for the screen, that counts as a drag.
     */
    private final int touchSlop;
    private float startX, startY;
    /**
     * Set once a gesture goes sideways and cleared on the next ACTION_DOWN, so the rest of that
     * gesture stays with the children even if it later turns vertical.
     */
    private boolean dragSideways;
    private OnPreInterceptTouchEventDelegate preInterceptDelegate;

    /** Asked before each interception; true leaves the touch to the children. */
    public interface OnPreInterceptTouchEventDelegate {
        boolean shouldDisallowInterceptTouchEvent(MotionEvent ev);
    }

    public AdvanceSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPreInterceptTouchEventDelegate(OnPreInterceptTouchEventDelegate delegate) {
        preInterceptDelegate = delegate;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The delegate is asked first for every event, ACTION_DOWN included. When it answers true,
        // the start point is not recorded for that event.
        if (preInterceptDelegate != null && preInterceptDelegate.shouldDisallowInterceptTouchEvent(ev)) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                dragSideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragSideways) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // A move goes sideways only when both conditions hold. With a slop of 16, a move
                // of dx 20 and dy 10 goes sideways, while dx 12 and dy 2 stays under the slop and
                // remains with the refresh layout.
                if (dx > touchSlop && dx > dy) {
                    dragSideways = true;
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
