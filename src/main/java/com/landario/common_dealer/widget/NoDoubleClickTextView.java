/*
 * Text view that lets at most one click through per clickInterval milliseconds by consuming any
 * touch release that comes too soon after the last accepted one. The click_time attribute is read
 * in the two-argument constructor only; other constructors use 1000 ms.
 */
package com.landario.common_dealer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.landario.common_dealer.R;

public class NoDoubleClickTextView extends AppCompatTextView {
    /**
     * Moment of the last release forwarded to super, in System.currentTimeMillis units; 0 until
     * the first tap.
     */
    private long lastClickTime;
    private int clickInterval = 1000;

    public NoDoubleClickTextView(Context context) {
        super(context);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewClickTime);
        clickInterval = typedArray.getInt(R.styleable.ViewClickTime_click_time, 1000);
        typedArray.recycle();
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long currentTime = System.currentTimeMillis();
            // Only ACTION_UP is filtered, and down and move events always reach super. For
            // example, with 500 ms set in XML and a tap accepted at 10000, a release at 10300 is
            // swallowed.
            if (currentTime - lastClickTime < clickInterval) {
                // 在指定的时间间隔内，忽略点击事件
                return true;
            }
            lastClickTime = currentTime;
        }
        return super.onTouchEvent(event);
    }

}
