/*
 * Turns RecyclerView scroll events into overridable hooks for bottom reach, a 1200-pixel threshold
 * and top position, and enables an optional SwipeRefreshLayout only at offset 0. It also drives
 * TaskManager show/hide calls for registered views according to scroll direction, found by
 * comparing the current vertical offset with the one saved after the previous event. Calls for the
 * top view go through a lazily created Handler with a 100 ms delay, while calls for the bottom
 * views run at once.
 */
package com.cyrilia.task.listener;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrilia.task.api.TaskManager;

/**
 * RecyclerView滚动监听
 * 滚动接近底部、顶部、有阈值变化的监听
 */
public class ScrollAdListener extends RecyclerView.OnScrollListener {

    /**
     * Vertical offset saved at the end of the previous onScrolled; it starts at 0, so the first
     * scroll away from the top counts as moving down.
     */
    private int lastScrollOffset;

    private View topView;

    private View bottomView;

    private View bottomSecondView;

    private Interpolator topInterpolator;

    private Interpolator bottomInterpolator;

    private Handler handler;

    private SwipeRefreshLayout refreshLayout;

    /**
     * Handler() with no arguments binds to the calling thread's Looper; what 1 leads to
     * showBottomView and any other what to hideBottomView, both applied to the top view.
     */
    private void initHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    TaskManager.getInstance().showBottomView(topView, topInterpolator);

                } else {
                    TaskManager.getInstance().hideBottomView(topView, topInterpolator);

                }
            }
        };
    }

    /**
     * 是否可以下拉刷新
     */
    public void onTopChanged(boolean isTop) {
    }

    /**
     * 滚动距离是否超过阈值
     */
    public void onPastThresholdChanged(boolean isPastThreshold) {
    }

    /**
     * 滚动到底
     */
    public void onReachBottom() {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    public void setTopView(View topView, Interpolator interpolator) {
        this.topView = topView;
        this.topInterpolator = interpolator;
    }

    public void setBottomViews(View view, View secondView, Interpolator interpolator) {
        this.bottomView = view;
        this.bottomSecondView = secondView;
        this.bottomInterpolator = interpolator;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Checked on every scroll event, so onReachBottom can fire repeatedly while the list stays
        // at the end.
        if (isAtBottom(recyclerView)) {
            onReachBottom();
        }

        // Both hooks receive the current state on every event, not only when it changes.
        onPastThresholdChanged(isPastThreshold(recyclerView));
        onTopChanged(recyclerView.computeVerticalScrollOffset() == 0);
        if (refreshLayout != null) {
            refreshLayout.setEnabled(recyclerView.computeVerticalScrollOffset() == 0);
        }

        if (recyclerView.computeVerticalScrollOffset() > lastScrollOffset) {
            // scroll down
            if (topView != null) {
                if (handler == null) {
                    initHandler();
                }
                // Dropping the pending message of the same kind restarts the 100 ms wait, so
                // during continuous scrolling the call runs only after the events pause.
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 100);
            }
            if (bottomView != null) {
                TaskManager.getInstance().hideTopView(bottomView, bottomSecondView, bottomInterpolator);
            }
        } else if (recyclerView.computeVerticalScrollOffset() < lastScrollOffset) {
            // scroll up
            if (topView != null) {
                if (handler == null) {
                    initHandler();
                }
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 100);
            }

            if (bottomView != null) {
                TaskManager.getInstance().showTopView(bottomView, bottomSecondView, bottomInterpolator);
            }
        }
        // Saved after the comparison so the next event measures direction against this one.
        lastScrollOffset = recyclerView.computeVerticalScrollOffset();
    }

    private boolean isPastThreshold(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }

        // How far the user has scrolled
        final int exactPixelsScrolled = recyclerView.computeVerticalScrollOffset();

        return exactPixelsScrolled > 1200;
    }

    private boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // Example: extent 800 plus offset 1200 against range 2000 gives 2000 >= 2000, so the list
        // counts as at the bottom.
        boolean result = ((recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()) >= recyclerView.computeVerticalScrollRange());

        return result;
    }

    /**
     * Passing a layout makes onScrolled enable it only at offset 0; the no-argument constructor
     * skips this toggling.
     */
    public ScrollAdListener(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public ScrollAdListener() {
    }

}
