/*
 * Scrolls a RecyclerView continuously by posting a task about every 16 ms, each run moving the
 * content 2 px on both axes. startPolling sets the running and started flags and schedules
 * PollTask, which reschedules itself only while both flags hold. A touch pauses the scroll, and
 * lifting the finger resumes it once polling has been started.
 */
package com.landario.common_dealer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {


    /**
     * 16 ms per step is close to one frame at 60 Hz, so 2 px per step moves the list about 125 px
     * per second.
     */
    private static final long POLL_DELAY_MS = 16;

    PollTask pollTask = new PollTask(this);
    private boolean running;
    private boolean started;


    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startPolling() {
        // Removing any pending callback first keeps only one PollTask chain queued.
        if (running) stopPolling();
        started = true;
        running = true;
        postDelayed(pollTask, POLL_DELAY_MS);
    }

    /**
     * Clears running but leaves started set, so the next touch release restarts scrolling.
     */
    public void stopPolling() {
        running = false;
        removeCallbacks(pollTask);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) stopPolling();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // started stays true after stopPolling, so any release resumes polling once
                // startPolling has been called.
                if (started) startPolling();
                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * Static and holding only a weak reference, so the queued runnable does not keep the view
     * alive.
     */
    static class PollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> viewRef;

        PollTask(AutoPollRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView v = viewRef.get();
            if (v != null && v.running && v.started) {
                // RecyclerView applies only the axes its layout manager can scroll.
                v.scrollBy(2, 2);
                v.postDelayed(v.pollTask, POLL_DELAY_MS);
            }
        }
    }
}
