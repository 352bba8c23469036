/*
 * Turns a RecyclerView into a pager that moves one page at a time, and can turn pages by itself.
 * The scroll listener keeps running totals of the scroll offset. When a drag settles or a fling
 * arrives, the fling listener picks the page next to the one the gesture started on and animates
 * scrollBy calls toward it. The touch listener saves the offset at each press, which fixes that
 * starting page, cancels the pending auto-advance and reports taps as page clicks. Auto-play runs
 * through a Handler whose messages fake a fling, and each animation frame pushes the next
 * auto-advance three seconds later.
 */
package com.landario.common_dealer.recyclerpager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagingScrollHelper{

    RecyclerView recyclerView = null;
    private MyOnFlingListener flingListener = new MyOnFlingListener();
    private MyOnScrollListener scrollListener = new MyOnScrollListener();


    /**
     * Running scroll offsets in pixels, summed from every onScrolled delta; page indexes come from
     * dividing them by the view's height or width.
     */
    private int totalDy = 0;
    private int totalDx = 0;

    /**
     * Offsets saved at the start of a touch or an auto-play tick; onFling measures its target page
     * from these, not from the current position.
     */
    int lastDy = 0;
    int lastDx = 0;

    /**
     * Sign of the page step that auto-play takes: +1 moves forward one page, -1 moves back one.
     */
    private int scrollDirection = 1;

    private boolean autoPlayStopped = false;

    PageChangeListener pageChangeListener;

    enum ORIENTATION {
        HORIZONTAL, VERTICAL, NULL
    }

    /**
     * updateOrientation replaces this from the layout manager; NULL turns off snapping both in
     * onFling and in the idle handler.
     */
    ORIENTATION orientation = ORIENTATION.HORIZONTAL;
    /**
     * Created on the first fling and reused afterwards, so its listeners are attached only once.
     */
    ValueAnimator valueAnimator = null;

    private boolean autoPlayEnabled = false;//自动滚动（默认关闭）
    private boolean loopEnabled = false;
    private Handler handler;

    private PagingTouchListener touchListener = new PagingTouchListener();

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    /**
     * @param autoPlayEnabled 是否自动滚动
     */
    public PagingScrollHelper(boolean autoPlayEnabled) {
        this.autoPlayEnabled = autoPlayEnabled;
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * Call this after the view has its layout manager, because updateOrientation reads it here;
     * with no layout manager the orientation stays HORIZONTAL.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new IllegalArgumentException("recycleView must be not null");
        }
        this.recyclerView = recyclerView;
        // Each of the three listeners replaces whatever listener of that kind the view already
        // had.
        this.recyclerView.setOnFlingListener(flingListener);
        this.recyclerView.setOnScrollListener(scrollListener);
        recyclerView.setOnTouchListener(touchListener);
        //根据布局管理器确定滚动方向
        updateOrientation();
    }

    /** 开启自动滚动任务 */
    public void startAutoPlay(){

        // Message 1 makes the handler turn a page at once, and scheduleAutoPlay then queues
        // message 0 for three seconds later; both do nothing unless auto-play was enabled in the
        // constructor.
        autoPlayStopped = false;
        if (autoPlayEnabled) {
            if (this.handler == null) {
                initHandler();
            }
            this.handler.removeMessages(1);
            Handler handler = this.handler;
            handler.sendMessageDelayed(handler.obtainMessage(1), 0L);
        }

        scheduleAutoPlay();
    }

    /** 取消自动滚动任务 */
    public void stopAutoPlay(){
        // Both pending messages are removed, and later animation frames no longer queue a page
        // turn until startAutoPlay is called again.
        autoPlayStopped = true;
        if (this.handler == null) {
            initHandler();
        }
        this.handler.removeMessages(0);
        this.handler.removeMessages(1);
    }

    /**
     * The no-argument Handler binds to the looper of the calling thread, so it must first be
     * created on the UI thread. Each tick saves the offsets as the starting page, sets
     * scrollDirection forward on page 0 and backward at the end when looping is on (without
     * looping it stops at the end), then calls onFling with a velocity of ±1000 to step one page
     * that way.
     */
    @SuppressLint("HandlerLeak")
    private void initHandler() {
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                if (what == 0 || what == 1) {
                    lastDy = totalDy;
                    lastDx = totalDx;

                    boolean canScrollForward = orientation == ORIENTATION.VERTICAL
                            ? recyclerView.canScrollVertically(1)
                            : recyclerView.canScrollHorizontally(1);
                    if (getCurrentPageIndex() == 0) {
                        scrollDirection = 1;
                    } else if (!canScrollForward) {
                        if (!loopEnabled) {
                            return;
                        }
                        scrollDirection = -1;
                    }

                    flingListener.onFling(scrollDirection * 1000, 0);
                }
            }
        };
    }

    /**
     * @return Returns index of currently visible page.
     */
    private int getCurrentPageIndex() {
        // Integer division truncates, so a half-scrolled position counts as the earlier page:
        // totalDx 1350 with width 900 gives page 1. Returns 0 before the view has been measured.
        int pageIndex = 0;
        if (orientation == ORIENTATION.VERTICAL) {
            if (recyclerView.getHeight() > 0) {
                pageIndex = totalDy / recyclerView.getHeight();
            }
        } else {
            if (recyclerView.getWidth() > 0) {
                pageIndex = totalDx / recyclerView.getWidth();
            }
        }

        return pageIndex;
    }

    /**
     * Page the current gesture started on, from the saved offsets; returns 0 unless both the width
     * and the height are already measured.
     */
    private int getLastPageIndex() {
        int lastPageIndex = 0;
        if (recyclerView.getHeight() > 0 && recyclerView.getWidth() > 0) {
            if (orientation == ORIENTATION.VERTICAL) {
                lastPageIndex = lastDy / recyclerView.getHeight();
            } else {
                lastPageIndex = lastDx / recyclerView.getWidth();
            }
        }

        return lastPageIndex;
    }

    /**
     * Reads the axis from the layout manager and zeroes all offsets, because totals from the old
     * axis would point at the wrong page. A running animation is cancelled first so its frames
     * don't scroll against the reset totals. Without a layout manager nothing changes.
     */
    public void updateOrientation() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager != null) {
            if (layoutManager.canScrollVertically()) {
                orientation = ORIENTATION.VERTICAL;
            } else if (layoutManager.canScrollHorizontally()) {
                orientation = ORIENTATION.HORIZONTAL;
            } else {
                orientation = ORIENTATION.NULL;
            }

            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            lastDx = 0;
            lastDy = 0;
            totalDx = 0;
            totalDy = 0;
        }
    }

    private void scheduleAutoPlay() {

        if(autoPlayEnabled && !autoPlayStopped){
            if (handler == null) {
                initHandler();
            }

            handler.removeMessages(0);
            handler.sendMessageDelayed(handler.obtainMessage(0), 3000);//播放完一页，3秒后自动翻页播放下一页
        }
    }

    public class MyOnFlingListener extends RecyclerView.OnFlingListener{

        /**
         * Only the sign of the velocity counts: negative goes one page back, positive one forward,
         * zero returns to the starting page. Example with width 900 and lastDx 900: the start page
         * is 1, velocityX > 0 makes it 2, so the animation runs from totalDx to 1800. Returns true
         * so RecyclerView starts no fling of its own.
         */
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            if (orientation == ORIENTATION.NULL) {
                return false;

            }

            int lastScaleValue = getLastPageIndex();
            int scaleValue = lastScaleValue;
            int startScrollValue = 0;
            int endScrollValue = 0;
            if (orientation == ORIENTATION.VERTICAL) {
                startScrollValue = totalDy;
                if (velocityY < 0) {
                    scaleValue--;
                } else if (velocityY > 0) {
                    scaleValue++;
                }
                endScrollValue = scaleValue * recyclerView.getHeight();
            } else {
                startScrollValue = totalDx;
                if (velocityX < 0) {
                    scaleValue--;
                } else if (velocityX > 0) {
                    scaleValue++;
                }
                endScrollValue = scaleValue * recyclerView.getWidth();
            }

            // Stepping back from page 0 gives a negative target; clamping it keeps the pager on
            // the first page.
            if (endScrollValue < 0) {
                endScrollValue = 0;

            }

            // The animation lasts 200 ms; on later flings the same animator is cancelled and given
            // new endpoints.
            if (valueAnimator == null) {
                valueAnimator = new ValueAnimator();
                valueAnimator = ValueAnimator.ofInt(startScrollValue, endScrollValue);
                valueAnimator.setDuration(200);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // scrollBy takes a relative delta, so each frame scrolls by the gap
                        // between the animated value and the offset onScrolled has already summed,
                        // which lands exactly on the target.
                        int value = (Integer) animation.getAnimatedValue();
                        if (orientation == ORIENTATION.VERTICAL) {
                            int dy = value - totalDy;
                            recyclerView.scrollBy(0, dy);
                        } else {
                            int dx = value - totalDx;
                            recyclerView.scrollBy(dx, 0);

                        }
                        // Runs on every frame, so the pending auto-advance is pushed back each
                        // time and fires three seconds after the last frame.
                        scheduleAutoPlay();
                    }
                });

                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // ValueAnimator also reports end after cancel, so an interrupted snap
                        // still reports the page it stopped on.
                        if (pageChangeListener != null) {
                            pageChangeListener.onPageSelected(getCurrentPageIndex());
                        }
                    }
                });
            } else {
                valueAnimator.cancel();
                valueAnimator.setIntValues(startScrollValue, endScrollValue);
            }

            valueAnimator.start();
            return true;
        }
    }

    public class MyOnScrollListener extends RecyclerView.OnScrollListener{
        /**
         * When scrolling settles, a drag longer than a third of the page counts as a fling toward
         * the next page, and a shorter one gives velocity 0, which snaps back. Example with height
         * 900: moving 350 px past lastDy is more than 300 and gives velocityY 1000.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (orientation == ORIENTATION.NULL) {
                        break;
                    }
                    int velocityX = 0;
                    int velocityY = 0;
                    if (orientation == ORIENTATION.VERTICAL) {

                        boolean flag = Math.abs(totalDy - lastDy) > recyclerView.getHeight() / 3;
                        if (flag) {
                            velocityY = (totalDy - lastDy) >= 0 ? 1000 : -1000;
                        }

                    } else {

                        boolean flag = Math.abs(totalDx - lastDx) > recyclerView.getWidth() / 3;
                        if (flag) {
                            velocityX = (totalDx - lastDx) >= 0 ? 1000 : -1000;
                        }
                    }


                    flingListener.onFling(velocityX, velocityY);
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Every delta is summed, including those from the animation's own scrollBy calls, so
            // the totals follow the real position.
            totalDy += dy;
            totalDx += dx;
        }
    }

    /**
     * Touch-down coordinates, used to tell a tap from a drag.
     */
    float downX, downY;

    public class PagingTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Saving the offsets here makes the next fling or settle measure from the page that
            // was under the finger when the gesture began.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastDy = totalDy;
                lastDx = totalDx;
                downX = event.getX();
                downY = event.getY();

                if (handler != null) {
                    handler.removeMessages(0);
                }

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                float x = event.getX();
                float y = event.getY();
                double distance = Math.sqrt((downX - x) * (downX - x) + (downY - y) * (downY - y));
                // A release within 20 px of the press counts as a tap on the current page.
                if (distance < 20.0) {

                    if (pageChangeListener != null) {
                        pageChangeListener.onPageClicked(getCurrentPageIndex());
                    }
                }
            }

            // Returns false so RecyclerView still receives every event and scrolls with it.
            return false;
        }
    }

    /**
     * onPageSelected reports the page after each snap animation ends; onPageClicked reports taps.
     */
    public interface PageChangeListener{
        void onPageSelected(int position);
        void onPageClicked(int position);
    }
}
