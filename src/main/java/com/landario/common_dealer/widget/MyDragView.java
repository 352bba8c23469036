package com.landario.common_dealer.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.landario.common_dealer.utils.ScreenUtils;

/**
 * RelativeLayout that follows the finger across the screen and, after a real drag, stores its new
 * place as top-left margins and reports it. onMeasure records the screen width, status bar height
 * and usable height from ScreenUtils, and these bound the movement. ACTION_MOVE moves the view
 * directly with layout(). ACTION_UP compares the total travel with dragThreshold to decide between
 * drag and click. The context must be an Activity, because onMeasure casts it.
 */
public class MyDragView extends RelativeLayout {

    //屏幕宽
    private int screenWidth;
    //可用高 (屏幕-状态栏)
    private int usableHeight;
    //顶部inset高度(状态栏)
    private int topInset;

    /**拖拽阈值(px),超过此距离才算真正拖拽*/
    private int dragThreshold = 5;

    private int measuredWidth, measuredHeight;
    /**
     * currentLeft/currentTop hold the last position set by a move; downRawX/downRawY hold the
     * screen point of ACTION_DOWN, used for the drag-or-click test.
     */
    int currentLeft, currentTop, downRawX, downRawY;
    /**
     * touchOffset[0] is the finger's x inside the view. touchOffset[1] is the raw y minus the
     * view's top. Moves subtract both, so the grab point stays under the finger.
     */
    int[] touchOffset = {0, 0};
    private OnPositionChangedListener positionListener;

    private Context context;

    public MyDragView(Context context) {
        super(context ,null);
        this.context =context;
    }

    public MyDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
    }

    public interface OnPositionChangedListener {
        void onPositionChanged(int x, int y);
    }

    /**
     * 设置位置监听器
     */
    public void setPositionListener(OnPositionChangedListener listener, int threshold) {
        // The threshold is checked on each axis separately, not as a distance.
        this.positionListener = listener;
        this.dragThreshold = threshold;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        // These values are read again on every measure pass.
        screenWidth = ScreenUtils.getScreenWidth((Activity) context);
        topInset = ScreenUtils.getStatusBarHeight((Activity) context);
//可用高 = 总高 - 顶部inset
        usableHeight = ScreenUtils.getScreenHeight((Activity) context) - topInset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isDragged = false;
        int gesturex = (int) event.getRawX();
        int gesturey = (int) event.getRawY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downRawX = gesturex;
                downRawY = gesturey;
                //水平偏移(按下点相对View左边)
                touchOffset[0] = (int) event.getX();
                //竖直偏移(按下点相对View顶部)
                touchOffset[1] = gesturey - getTop();

                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a finger at raw x 500 that grabbed the view 40 px from its left edge
                // gives left 460.
                currentLeft = gesturex - touchOffset[0];
                currentTop = gesturey - touchOffset[1];
                // 左边界
                if (currentLeft < 0) currentLeft = 0;
                //右边界
                if (currentLeft > screenWidth - getWidth()) {
                    currentLeft = screenWidth - getWidth();
                }
                //上边界
                if (currentTop < 0) currentTop = 0;
                //下边界
                if (currentTop > usableHeight - getHeight()) {
                    currentTop = usableHeight - getHeight();
                }

                // layout() moves the view at once without changing its layout params, so a later
                // layout pass of the parent can put it back until ACTION_UP writes the margins.
                layout(currentLeft, currentTop, currentLeft + getWidth(), currentTop + getHeight());
                break;
            case MotionEvent.ACTION_UP:
// 优化：如果移动距离小于阈值，视为点击而非拖拽
                int dx = Math.abs(gesturex - downRawX);
                int dy = Math.abs(gesturey - downRawY);
                // Either axis beyond the threshold makes it a drag, for example threshold 5 with
                // dx 6 and dy 0.
                if (dx > dragThreshold || dy > dragThreshold) {
                    isDragged = true;
                    // New WRAP_CONTENT params replace any rules and size set before, so afterwards
                    // only the left and top margins place the view.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    params.setMargins(getLeft(), getTop(), 0, 0);
                    setLayoutParams(params);
                    if (positionListener != null) {
                        // Reports the view's left and top within its parent.
                        positionListener.onPositionChanged(getLeft(), getTop());
                    }
                }
                break;
            default:
                break;
        }
        // Down, moves and short taps go to RelativeLayout's handling. The view must be clickable
        // for super to accept ACTION_DOWN and for the later moves to arrive.
        if (!isDragged) {
            return super.onTouchEvent(event);
        }
        return true;
    }

    public void setScreen(OnPositionChangedListener listener) {
        // Sets only the listener; dragThreshold keeps its current value.
        this.positionListener = listener;
    }
}
