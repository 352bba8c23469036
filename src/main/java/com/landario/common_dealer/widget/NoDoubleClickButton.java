/*
 * Button that drops a touch release arriving too soon after the last accepted one, so rapid taps
 * give a single click. The interval comes from the click_time attribute of ViewClickTime when
 * inflated through the two-argument constructor, otherwise 1000 ms. lastClickTime is the only
 * state shared between touches.
 */
package com.landario.common_dealer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.landario.common_dealer.R;

public class NoDoubleClickButton extends AppCompatButton {
    /**
     * Minimum milliseconds between accepted releases.
     */
    private int clickIntervalMs = 1000;
    private long lastClickTime;


    public NoDoubleClickButton(Context context) {
        super(context);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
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
            // With 1000 ms, releases at t and t+600 keep only the first. Returning true swallows
            // the UP, so no click fires. lastClickTime stays at t, so a release at t+1000 is
            // accepted.
            if (currentTime - lastClickTime < clickIntervalMs) {
                return true;
            }
            lastClickTime = currentTime;
        }
        return super.onTouchEvent(event);
    }

}
