/*
 * Relative layout that filters double taps: a touch release within clickInterval milliseconds of
 * the previous accepted release is consumed instead of reaching super's click handling. The
 * interval comes from the click_time attribute only through the two-argument constructor, and
 * defaults to 1000 ms.
 */
package com.landario.common_dealer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.landario.common_dealer.R;

public class NoDoubleClickRelativeLayout extends RelativeLayout {
    /**
     * Time in ms of the last accepted release; it is updated only when a release passes the check.
     */
    private long lastClickTime;
    private int clickInterval = 1000;

    public NoDoubleClickRelativeLayout(Context context) {
        super(context);
    }

    public NoDoubleClickRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewClickTime);
        clickInterval = typedArray.getInt(R.styleable.ViewClickTime_click_time, 1000);
        typedArray.recycle();
    }

    public NoDoubleClickRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long currentTime = System.currentTimeMillis();
            // Rejected releases do not move lastClickTime, so the interval is measured from the
            // last accepted tap. For example, with taps at 0+1000, 1500 and 2100 ms, the second is
            // dropped and the third passes.
            if (currentTime - lastClickTime < clickInterval) {
                // 在指定的时间间隔内，忽略点击事件
                return true;
            }
            lastClickTime = currentTime;
        }
        return super.onTouchEvent(event);
    }

}
