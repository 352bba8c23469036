/*
 * FrameLayout that throttles clicks: a touch release within clickIntervalMs of the last accepted
 * one is consumed, so it never reaches the click handling. The interval is read from
 * ViewClickTime's click_time attribute by the two-argument constructor, otherwise 1000 ms.
 */
package com.landario.common_dealer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.landario.common_dealer.R;

public class NoDoubleClickFrameLayout extends FrameLayout {
    /**
     * Minimum milliseconds between accepted releases.
     */
    private int clickIntervalMs = 1000;
    private long lastClickTime;


    public NoDoubleClickFrameLayout(Context context) {
        super(context);
    }

    public NoDoubleClickFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoDoubleClickFrameLayout(Context context, AttributeSet attrs) {
        // Only this constructor reads click_time; the one- and three-argument constructors keep
        // 1000 ms.
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewClickTime);
        clickIntervalMs = typedArray.getInt(R.styleable.ViewClickTime_click_time, 1000);
        typedArray.recycle();

    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long currentTime = System.currentTimeMillis();
            // Returning true here skips FrameLayout's handling of the UP, so no click is
            // performed. lastClickTime is left unchanged, so rejected taps do not extend the
            // window.
            if (currentTime - lastClickTime < clickIntervalMs) {
                return true;
            }
            lastClickTime = currentTime;
        }
        return super.onTouchEvent(event);
    }

}
