/*
 * ViewPager that reports touches to an optional TouchStateListener: stop() when a finger goes down
 * and start() when it lifts. The events then go on to normal pager handling, so paging still works
 * while a listener is set.
 */
package com.landario.common_dealer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import listener.TouchStateListener;

public class ViewPagerStop extends ViewPager {

    private TouchStateListener listen;

    public ViewPagerStop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerStop(Context context) {
        super(context);
    }

    private boolean noScroll = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The listener is called before super, so it hears of each down and up even when a child
        // page consumes the touch. Only DOWN, UP and CANCEL are reported.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listen != null) {
                    listen.stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listen != null) {
                    listen.start();
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }


    /**
     * Replaces any earlier listener; passing null turns reporting off.
     */
    public void setListen(TouchStateListener touchStateListener) {
        this.listen = touchStateListener;
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

}
