/*
 * A FrameLayout the user can drag inside its parent, optionally sliding it to the left or right
 * edge on release. During a drag the view moves only through translationX/Y, clamped to the
 * parent's padding and the top and bottom offsets. On release the position is either animated to a
 * snap target or committed directly. finishDrag then writes it back as layout margins, zeroes the
 * translation and calls OnDragListener. A touch that never passes the 5 px threshold is delivered
 * as a click.
 */
package com.landario.common_dealer.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 通用可拖拽容器View
 * - OnDragListener 回调（拖拽结束坐标）
 * - SnapMode 吸附策略（自由 / 左 / 右 / 左右自动）
 * - 松手时动画吸附
 */
public class DraggableView extends FrameLayout {

    //拖拽结束回调
    public interface OnDragListener {
        /**
         * x and y are the final left and top margins in the parent's coordinates.
         */
        void onDragFinished(int x, int y);
    }

    //吸附模式
    public enum SnapMode {
        FREE,           //自由拖拽
        SNAP_LEFT,      //强制吸左
        SNAP_RIGHT,     //强制吸右
        SNAP_AUTO       //自动判断左/右吸更近的一边
    }

    /**
     * Compared with the straight-line distance from the down point, so a move of (3, 4) is exactly
     * 5 and still counts as a tap.
     */
    private static final int DRAG_THRESHOLD_PX = 5;          //5px 内虑滤为手抖
    private static final long ANIMATION_DURATION_MS = 250L;  //吸附动画时长

    //拖拽状态
    private boolean dragging = false;

    /**
     * Raw screen coordinates keep the delta correct even though the view moves under the finger.
     */
    private float touchDownX;       //touchDown 时的 rawX
    private float touchDownY;       //touchDown 时的rawY
    /**
     * Read at ACTION_DOWN; all translation during the gesture and the snap animation is measured
     * from this origin.
     */
    private int startLeft;          //拖拽起始时 view 的 left 位置
    private int startTop;           //拖拽起始时 view 的 top 位置

    //顶部安全边距, 默认0
    private int topOffset;
    //底部安全边距, 默认0
    private int bottomOffset;

    //配置
    private SnapMode snapMode = SnapMode.FREE;
    /**
     * Called once per finished drag, including after a cancelled snap animation.
     */
    private OnDragListener dragListener;

    //动画
    private ValueAnimator animator;

    public DraggableView(Context context) {
        this(context, null);
    }

    public DraggableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    //坐标工具: 允许 leftMargin 的范围: [getMinLeft(), getMaxLeft()]
    private int getMinLeft() {
        // The parent is cast to ViewGroup, so this view must sit directly inside one.
        ViewGroup vp = (ViewGroup) getParent();
        return vp != null ? vp.getPaddingLeft() : 0;
    }

    /**
     * Largest left that keeps the view inside the parent's right padding, never below getMinLeft,
     * so a view wider than the parent stays at the left edge. For example, a parent 1080 wide with
     * no padding and a view 200 wide gives 880.
     */
    private int getMaxLeft() {
        ViewGroup vp = (ViewGroup) getParent();
        if (vp == null) return 0;
        return Math.max(getMinLeft(), vp.getWidth() - vp.getPaddingRight() - getWidth());
    }

    /**
     * Chooses only the horizontal landing position; the vertical position is never snapped.
     */
    private int snapPosition(int preX) {
        if (snapMode == SnapMode.FREE) return preX;
        if (snapMode == SnapMode.SNAP_LEFT) return getMinLeft();
        if (snapMode == SnapMode.SNAP_RIGHT) return getMaxLeft();
        if (snapMode != SnapMode.SNAP_AUTO) return preX;

        //SNAP_AUTO: 判断 View 的中心 x 在左半边还是右半边
        ViewGroup vp = (ViewGroup) getParent();
        if (vp == null || vp.getWidth() <= 0) return preX;
        // Example: parent 1080 wide, view 200 wide. At left 400 the centre is 500 < 540, so it
        // snaps left; at left 450 the centre is 550, so it snaps right.
        int centerX = preX + getWidth() / 2;
        int halfWidth = vp.getWidth() / 2;
        return centerX < halfWidth ? getMinLeft() : getMaxLeft();
    }

    /**
     * Same range as getMinLeft and getMaxLeft; used both while dragging and in clampAndPlace.
     */
    private int clampX(int preX) {
        ViewGroup vp = (ViewGroup) getParent();
        if (vp == null) return preX;
        int minX = vp.getPaddingLeft();
        int maxX = Math.max(minX, vp.getWidth() - vp.getPaddingRight() - getWidth());
        return Math.max(minX, Math.min(preX, maxX));
    }

    private int clampY(int top) {
        ViewGroup vp = (ViewGroup) getParent();
        if (vp == null) return top;
        // The vertical range also subtracts the offsets. With a parent 2000 tall, offsets 100 and
        // 200 and a view 300 tall, the top is kept between 100 and 1400.
        int minY = vp.getPaddingTop() + topOffset;
        int maxY = Math.max(minY, vp.getHeight() - vp.getPaddingBottom() - bottomOffset - getHeight());
        return Math.max(minY, Math.min(top, maxY));
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel, for example 10 dp at density 2.75 gives 28 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    //定位工具: 直接把 view 左上角放到给定位置
    private void placeAt(int screenX, int screenY) {
        // Writes the margins with no clamping, so out-of-range values are applied as given.
        applyMargins(screenX, screenY);
    }

    //元素尚未 measure 完成
    private void moveWhenReady(final int targetScreenX, final int targetScreenY) {
        // Goes through a post again, so clampAndPlace runs on a later turn of the message loop.
        postClampAndPlace(targetScreenX, targetScreenY);
    }

    //检查边界后定位
    private void clampAndPlace(final int targetScreenX, final int targetScreenY) {
        ViewGroup vp = (ViewGroup) getParent();
        // A missing parent or one with width 0 gives no range to clamp against, so placement is
        // retried after 50 ms through moveWhenReady.
        if (vp == null || vp.getWidth() == 0) {
            postDelayed(() -> moveWhenReady(targetScreenX, targetScreenY), 50);
            return;
        }
        int left = clampX(targetScreenX);
        int top = clampY(targetScreenY);
        applyMargins(left, top);
    }

    //动画每帧回调
    private void applyAnimationFrame(float fromX, float toX, float fromY, float toY, ValueAnimator anim) {
        // The fraction has already passed through the decelerate interpolator, so translation goes
        // linearly in it; from 0 to 300 at fraction 0.5 gives 150.
        float fraction = anim.getAnimatedFraction();
        setTranslationX(fromX + (toX - fromX) * fraction);
        setTranslationY(fromY + (toY - fromY) * fraction);
// translation 是叠加在布局位置上的，不影响 layout
// 最终落点通过 applyMargins 设回真实 margin，translation 清零
    }

    //拖拽结束
    private void finishDrag(int finalX, int finalY) {
        // The margins become the real position and the translation is cleared, so the final offset
        // is not counted twice.
        applyMargins(finalX, finalY);
        setTranslationX(0f);
        setTranslationY(0f);

        if (dragListener != null) {
            dragListener.onDragFinished(finalX, finalY);
        }
    }



    /**
     * Turns a left/top position into margins for whatever layout params the parent gave; params
     * that carry no margins leave the view unchanged.
     */
    private void applyMargins(int left, int top) {
        ViewGroup.LayoutParams lpBase = getLayoutParams();
        ViewGroup vp = (ViewGroup) getParent();
        if (vp != null) {
            left -= vp.getPaddingLeft();
            top -= vp.getPaddingTop();
        }

 /* RelativeLayout 分支必须最先匹配，取消居中/对齐规则后设置左上角 margin。 */
        if (lpBase instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) lpBase;
            // 取消所有居中/对齐规则
            lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.removeRule(RelativeLayout.CENTER_IN_PARENT);
            lp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.removeRule(RelativeLayout.CENTER_VERTICAL);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
            lp.removeRule(RelativeLayout.ALIGN_END);
            lp.removeRule(RelativeLayout.ALIGN_START);
            lp.removeRule(RelativeLayout.ALIGN_LEFT);
            lp.removeRule(RelativeLayout.ALIGN_RIGHT);
            lp.removeRule(RelativeLayout.BELOW);
            lp.removeRule(RelativeLayout.ABOVE);
            lp.removeRule(RelativeLayout.RIGHT_OF);
            lp.removeRule(RelativeLayout.LEFT_OF);
            // Pinning to the parent's top-left makes leftMargin and topMargin absolute offsets.
            // Right and bottom margins are zeroed so they cannot shift the view.
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.leftMargin = left;
            lp.topMargin = top;
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
            setLayoutParams(lp);
            return;
        }

        if (lpBase instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) lpBase;
            // Gravity is forced to top-left so that FrameLayout applies the margins from that
            // corner.
            lp.gravity = android.view.Gravity.LEFT | android.view.Gravity.TOP;
            lp.leftMargin = left;
            lp.topMargin = top;
            setLayoutParams(lp);
            return;
        }

        if (lpBase instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lpBase;
            // Here only the margins change; no gravity or rules are touched.
            lp.leftMargin = left;
            lp.topMargin = top;
            setLayoutParams(lp);
            return;
        }

        if (lpBase instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) lpBase;
            lp.leftMargin = left;
            lp.topMargin = top;
            setLayoutParams(lp);
            return;
        }
    }



    //动画吸附
    private void animateSnap(final int startScreenX, final int startScreenY, final int endScreenX, final int endScreenY) {
// 记录起点（translation 已经把 view 拖到当前位置）
        final float fromX = startScreenX - startLeft;
        // The animated values are translations relative to startLeft/startTop, matching what the
        // drag left behind. For example, with startLeft 100, current 400 and target 0,
        // translationX runs from 300 to -100.
        final float toX = endScreenX - startLeft;
        final float fromY = startScreenY - startTop;
        final float toY = endScreenY - startTop;

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator(1.5f));

        animator.addUpdateListener(anim -> applyAnimationFrame(fromX, toX, fromY, toY, anim));

        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;
            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                // Commits the snap target as margins and notifies the listener.
                finishDrag(endScreenX, endScreenY);
                animator = null;
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                // cancel 时仍要收尾，避免 translation 残留
                cancelled = true;
                int x = startLeft + (int) getTranslationX();
                int y = startTop + (int) getTranslationY();
                // On cancel, for example after a new touch, the view is committed where the
                // animation stopped, read back from its current translation.
                finishDrag(x, y);
                animator = null;
            }
        });
        animator.start();
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
// 取消正在播放的吸附动画（用户在动画期间重新点击）
                boolean snapStopped = animator != null && animator.isRunning();
                int stoppedLeft = startLeft + (int) getTranslationX();
                int stoppedTop = startTop + (int) getTranslationY();
                if (snapStopped) {
                    animator.cancel();
                }

                // The ACTION_DOWN handling cancels the running animation above before these values
                // are taken, so its cancel handler has already committed the position.
                touchDownX = event.getRawX();
                touchDownY = event.getRawY();

                // Translation is reset before getLeft/getTop are read, so the new gesture starts
                // from the committed layout position.
                setTranslationX(0f);
                setTranslationY(0f);

// 记录“当前真实左上角” → 用于 MOVE 计算绝对位置
                startLeft = snapStopped ? stoppedLeft : getLeft();
                startTop  = snapStopped ? stoppedTop : getTop();
                dragging = false;

// 锁父容器滚动（RecyclerView/ScrollView）
                getParent().requestDisallowInterceptTouchEvent(true);
                // Returning true on down claims the gesture, so MOVE and UP are delivered here.
                return true;

            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - touchDownX;
                float dy = event.getRawY() - touchDownY;

                // Once the threshold is passed, dragging stays true for the rest of the gesture,
                // even if the finger returns near the start.
                if (!dragging) {
                    double dist = Math.sqrt(dx * dx + dy * dy);
                    if (dist > DRAG_THRESHOLD_PX) dragging = true;
                }
                if (dragging) {
                    // Example: startLeft 100 and a finger moved 250 px right give left 350 before
                    // clamping.
                    int left = startLeft + (int) dx;
                    int top  = startTop  + (int) dy;
// 和 clampAndPlace 共用 clampX/clampY，统一边界逻辑
                    int clampedLeft = clampX(left);
                    int clampedTop  = clampY(top);
// 写 translation（dx/dy 增量，不是绝对 margin）
                    setTranslationX(clampedLeft - startLeft);
                    setTranslationY(clampedTop  - startTop);
                }
                return true;
            }

                //ACTION_CANCEL 和 ACTION_UP 共用收尾逻辑
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Lets the parent intercept touches again after the lock taken on ACTION_DOWN.
                getParent().requestDisallowInterceptTouchEvent(false);

                if (dragging) {
                    // 当前真实拖拽结束位置（快照当前 translation）
                    int curX = startLeft + (int) getTranslationX();
                    int curY = startTop + (int) getTranslationY();
                    // 吸附目标
                    int snapX = snapPosition(curX);
                    // Animates only when the snap target differs from the current left. In FREE
                    // mode, or when the view is already aligned, the position is committed at
                    // once. The vertical position is kept as curY.
                    if (snapMode != SnapMode.FREE && snapX != curX) {
                        // 吸附动画
                        animateSnap(curX, curY, snapX, curY);
                    } else {
                        finishDrag(curX, curY);
                    }
                } else {
                    // A touch that stayed within the threshold is delivered to any OnClickListener
                    // as a click.
                    performClick();
                }
                return true;
            }

            default:
                // Every other action, such as a second finger going down, is consumed and ignored.
                return true;
        }
    }

    //公开 API
    public void setBottomOffset(int bottomOffset) {
        // Negative values are raised to 0; the Dp setter applies no such floor.
        this.bottomOffset = Math.max(0, bottomOffset);
    }

    public void setBottomOffsetDp(int dp) {
        this.bottomOffset = dpToPx(dp);
    }

    public void setOnDragListener(OnDragListener l) {
        this.dragListener = l;
    }

    public void setSnapMode(SnapMode mode) {
        this.snapMode = mode;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = Math.max(0, topOffset);
    }

    public void setTopOffsetDp(int dp) {
        this.topOffset = dpToPx(dp);
    }

    public void postPlaceAt(final int x, final int y) {
        // Posting defers the placement until after the current layout pass; placeAt does no
        // clamping.
        post(() -> placeAt(x, y));
    }


    public void postClampAndPlace(final int x, final int y) {
        // Clamps inside the posted call and keeps retrying while the parent has no width.
        post(() -> clampAndPlace(x, y));
    }
}
