/*
 * Image button that accepts at most one touch release per clickIntervalMs, so rapid taps trigger a
 * single click. The interval comes from ViewClickTime's click_time attribute when the two-argument
 * constructor inflates it, otherwise 1000 ms. lastClickTime is the only state kept between
 * touches.
 */
package com.landario.common_dealer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

import com.landario.common_dealer.R;

public class NoDoubleClickImageButton extends AppCompatImageButton {
    /**
     * Minimum milliseconds between accepted releases.
     */
    private int clickIntervalMs = 1000;
    private long lastClickTime;


    public NoDoubleClickImageButton(Context context) {
        super(context);
    }

    public NoDoubleClickImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoDoubleClickImageButton(Context context, AttributeSet attrs) {
        // Only this constructor reads click_time; the other two keep the 1000 ms default.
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
            // Example: with 1000 ms, releases at 0, 500 and 1000 ms accept the first and the
            // third. The swallowed UP never reaches AppCompatImageButton, so no click fires for
            // it.
            if (currentTime - lastClickTime < clickIntervalMs) {
                return true;
            }
            lastClickTime = currentTime;
        }
        return super.onTouchEvent(event);
    }

}
