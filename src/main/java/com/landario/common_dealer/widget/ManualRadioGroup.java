/*
 * RadioGroup that lets an outside TouchInterceptor decide, event by event, whether the group takes
 * a touch away from its child buttons. It can also report which child lies under a point. When the
 * interceptor returns true the group handles the gesture itself; otherwise RadioGroup's normal
 * handling applies.
 */
package com.landario.common_dealer.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

public class ManualRadioGroup extends RadioGroup {



    public ManualRadioGroup(Context context) {
        super(context);
    }

    public ManualRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TouchInterceptor touchInterceptor;

    public interface TouchInterceptor {
        boolean shouldIntercept(MotionEvent event);
    }

    public void setExternalListener(TouchInterceptor listener) {
        // Passing null restores the default interception.
        this.touchInterceptor = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchInterceptor != null) {
            // Returning true sends the rest of the gesture to the group's own onTouchEvent and a
            // cancel to the child that had it.
            if (touchInterceptor.shouldIntercept(ev)) return true;
            return super.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * x and y must be in the group's own coordinates, like the child bounds. The first child whose
     * bounds contain the point wins, and null means the point falls in a gap or outside.
     */
    public View findChildAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect rect = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            // The coordinates are truncated to int, and Rect.contains excludes the right and
            // bottom edges, so a point on a shared border belongs to the next child.
            if (rect.contains((int) x, (int) y)) {
                return child;
            }
        }
        return null;
    }
}
