/*
 * Image view that ignores a touch release arriving less than clickInterval milliseconds after the
 * last accepted one, so a burst of taps gives at most one click per interval. Only the
 * two-argument constructor reads the click_time styleable attribute; the others keep 1000 ms.
 */
package com.landario.common_dealer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.landario.common_dealer.R;

public class NoDoubleClickImageView extends AppCompatImageView {
    /**
     * Time in ms of the last ACTION_UP passed on to super. It starts at 0, so the first tap always
     * passes.
     */
    private long lastClickTime;
    private int clickInterval = 1000;

    public NoDoubleClickImageView(Context context) {
        super(context);
    }

    public NoDoubleClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewClickTime);
        clickInterval = typedArray.getInt(R.styleable.ViewClickTime_click_time, 1000);
        typedArray.recycle();
    }

    public NoDoubleClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long currentTime = System.currentTimeMillis();
            // With 1000 ms, after a tap accepted at t=5000 a release at 5600 differs by 600 and is
            // consumed without a click, while one at 6200 passes and becomes the new reference.
            if (currentTime - lastClickTime < clickInterval) {
                // 在指定的时间间隔内，忽略点击事件
                return true;
            }
            lastClickTime = currentTime;
        }
        return super.onTouchEvent(event);
    }

}
