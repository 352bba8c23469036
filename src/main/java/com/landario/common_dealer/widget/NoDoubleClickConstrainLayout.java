/*
 * ConstraintLayout that ignores a touch release arriving within clickIntervalMs of the previously
 * accepted one, so quick repeated taps on the whole layout produce one click. The interval is read
 * from the ViewClickTime click_time attribute by the two-argument constructor, otherwise 1000 ms.
 */
package com.landario.common_dealer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landario.common_dealer.R;

public class NoDoubleClickConstrainLayout extends ConstraintLayout {
    /**
     * Minimum milliseconds between accepted releases.
     */
    private int clickIntervalMs = 1000;
    private long lastClickTime;


    public NoDoubleClickConstrainLayout(Context context) {
        super(context);
    }

    public NoDoubleClickConstrainLayout(Context context, AttributeSet attrs,
                                        int defStyle) {
        super(context, attrs, defStyle);

    }

    public NoDoubleClickConstrainLayout(Context context,
                                        AttributeSet attrs) {
        // Only this constructor reads click_time; the others leave the default 1000 ms.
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
            // A release 400 ms after the last accepted one is consumed without a click when the
            // interval is 1000. The timestamp is not updated, so the window is measured from the
            // last accepted release.
            if (currentTime - lastClickTime < clickIntervalMs) {
                return true;
            }
            lastClickTime = currentTime;
        }
        return super.onTouchEvent(event);
    }

}
