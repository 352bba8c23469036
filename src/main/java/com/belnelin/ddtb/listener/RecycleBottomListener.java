/*
 * Watches a RecyclerView's vertical scroll and feeds the result to overridable hooks: at bottom or
 * not, scrolled far, and at top. While scrolling, it keeps a SwipeRefreshLayout enabled only at
 * the very top. Scroll direction is found by comparing the current offset with the one from the
 * previous event. Scrolling down hides an optional bottom view and extra view, and scrolling up
 * shows them, through TaskDataManager. Bottom-view changes are delayed through a lazily created
 * Handler, so a burst of scroll events triggers one animation.
 */
package com.belnelin.ddtb.listener;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.ddtb.manager.TaskDataManager;

public class RecycleBottomListener extends RecyclerView.OnScrollListener {
    private View bottomView;
    private Interpolator showInterpolator;
    private View extraView,extraTargetView;
    private Interpolator hideInterpolator;
    /**
     * Created only when a bottom view is set and the first directional scroll arrives. Message 1
     * means show and any other value means hide.
     */
    private Handler scrollHandler;
    /**
     * Offset seen on the previous onScrolled call, used to tell scroll direction.
     */
    private int lastScrollOffset;
    private void initHandler() {
        // The no-argument Handler binds to the looper of the creating thread, which is the thread
        // that calls onScrolled.
        scrollHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Both the show and the hide branches use the interpolator passed to
                // setBottomView.
                if (msg.what==1){
                    TaskDataManager.getInstance().showViewSlide(bottomView, showInterpolator);
                }else{
                    TaskDataManager.getInstance().hideViewSlide(bottomView, showInterpolator);
                }
            }
        };
    }

    private SwipeRefreshLayout swipeRefreshLayout;


    private boolean isScrolledFar(RecyclerView rv) {
        if (rv == null)
            return false;
        // Counts as "far" once the content has scrolled more than 1200 pixels from the top.
        return rv.computeVerticalScrollOffset() > 300 * 4;
    }

    public RecycleBottomListener() {
    }

    public RecycleBottomListener(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    private boolean isAtBottom(RecyclerView rv) {
        if (rv == null)
            return false;
        // The visible extent plus the offset reaches the total range when the last content is on
        // screen. For example, with an extent of 800 and an offset of 1200 against a range of
        // 2000, the view is at the bottom.
        return rv.computeVerticalScrollExtent() + rv.computeVerticalScrollOffset() >= rv.computeVerticalScrollRange();
    }

    /**
     * Empty hook for subclasses. It runs on every scroll event while not at the bottom, not only
     * on the transition.
     */
    public void onNotAtBottom() {

    }

    /**
     * Empty hook for subclasses. It runs on every scroll event while at the bottom, so overriders
     * must tolerate repeated calls.
     */
    public void onAtBottom() {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (isAtBottom(recyclerView)) {
            onAtBottom();
        } else {
            onNotAtBottom();
        }
        // Despite its name, this is called on every scroll event with the current value, not only
        // when the value changes.
        onScrolledFarChanged(isScrolledFar(recyclerView));
        onAtTopChanged(recyclerView.computeVerticalScrollOffset() == 0);
        if (swipeRefreshLayout != null) {
            // Pull-to-refresh is allowed only while the list sits exactly at the top, so it cannot
            // trigger mid-list.
            swipeRefreshLayout.setEnabled(recyclerView.computeVerticalScrollOffset() == 0);
        }
        // A larger offset than last time means the content moved up, so the user is scrolling
        // down.
        if (recyclerView.computeVerticalScrollOffset() > lastScrollOffset) {
            if (bottomView != null) {
                if (scrollHandler == null) {
                    initHandler();
                }
                // Dropping any pending hide before re-posting it with a 100 ms delay means a hide
                // fires only 100 ms after the last downward event.
                scrollHandler.removeMessages(0);
                scrollHandler.sendEmptyMessageDelayed(0,100);
            }
            if (extraView != null) {
                TaskDataManager.getInstance().hideViewWithPair(extraView, extraTargetView, hideInterpolator);
            }
        } else if (recyclerView.computeVerticalScrollOffset() < lastScrollOffset) {
            if (bottomView != null) {
                if (scrollHandler == null) {
                    initHandler();
                }
                // Same debounce as the hide case, applied to pending show messages.
                scrollHandler.removeMessages(1);
                scrollHandler.sendEmptyMessageDelayed(1,100);
            }
            if (extraView != null) {
                TaskDataManager.getInstance().showViewWithPair(extraView, extraTargetView, hideInterpolator);
            }
        }
        // Recorded after the comparison so that the next event compares against this one.
        lastScrollOffset = recyclerView.computeVerticalScrollOffset();
    }

    public void onScrolledFarChanged(boolean isfar) {
    }

    public void onAtTopChanged(boolean isTop) {

    }

    /**
     * Without a bottom view, no handler is created and no show or hide messages are sent.
     */
    public void setBottomView(View bottomView, Interpolator interpolator) {
        this.bottomView = bottomView;
        this.showInterpolator = interpolator;
    }

    /**
     * The interpolator passed here is used only for the extra view pair.
     */
    public void setExtraViews(View extraView, View extraTargetView, Interpolator interpolator) {
        this.extraView = extraView;
        this.extraTargetView = extraTargetView;
        this.hideInterpolator = interpolator;
    }
}
