/*
 * Lets the user drag a view (e.g. the floating red packet) with a finger while attached; the
 * view keeps the place where it is let go. A touch that hardly moves stays a click.
 */
package com.landario.common_dealer.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * All touch state lives in the fields below, so one helper serves one view; nothing moves until
 * attach() installs the listener, and detach() removes it again.
 */
public class DragHelper {

    private final View view;
    /**
     * Scaled system distance in px that the finger must travel from the down point before the
     * touch counts as a drag rather than a click.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Translation the view already had at ACTION_DOWN; the drag adds the finger's offset to it, so
     * a second drag starts from where the first one left the view.
     */
    private float startX;
    private float startY;
    private boolean dragging;

    public DragHelper(Activity activity, View view) {
        this.view = view;
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void attach() {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = v.getTranslationX();
                    startY = v.getTranslationY();
                    dragging = false;
                    // Returning false on down lets the view's own onTouchEvent see the gesture
                    // too, so a plain tap can still become a click.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Raw screen coordinates are used because the view itself moves, which would
                    // shift any view-relative reference point.
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // Example with a slop of 16 px: dx 10, dy 12 gives about 15.6, still not a
                    // drag; dx 12, dy 12 gives about 17 and starts one. Once set, dragging stays
                    // true until the next down.
                    if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        v.setTranslationX(startX + dx);
                        v.setTranslationY(startY + dy);
                        return true;
                    }
                    return false;
                default:
                    // On up or cancel after a drag, returning true consumes the event so the view
                    // does not turn it into a click; after a small touch, false lets the click
                    // through.
                    return dragging;
            }
        });
    }

    public void detach() {
        view.setOnTouchListener(null);
    }
}
