/*
 * Linear layout that drops a touch release arriving less than clickInterval milliseconds after the
 * last accepted one, so quick repeated taps on the whole row fire one click. Only the two-argument
 * constructor reads click_time from XML; the other constructors keep 1000 ms.
 */
package com.landario.common_dealer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.landario.common_dealer.R;

public class NoDoubleClickLinearLayout extends LinearLayout {
    /**
     * Time of the last release handed to super. It begins at 0, which lets the very first tap
     * through.
     */
    private long lastClickTime;
    private int clickInterval = 1000;

    public NoDoubleClickLinearLayout(Context context) {
        super(context);
    }

    public NoDoubleClickLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewClickTime);
        clickInterval = typedArray.getInt(R.styleable.ViewClickTime_click_time, 1000);
        typedArray.recycle();
    }

    public NoDoubleClickLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long currentTime = System.currentTimeMillis();
            // Returning true consumes the release so super never turns it into a click. For
            // example, with 1000 ms and an accepted tap at t=2000, a release at 2400 is eaten and
            // one at 3100 passes.
            if (currentTime - lastClickTime < clickInterval) {
                // 在指定的时间间隔内，忽略点击事件
                return true;
            }
            lastClickTime = currentTime;
        }
        return super.onTouchEvent(event);
    }

}
