/*
 * Turns the AppBarLayout's raw vertical offset into one of three states: EXPANDED, COLLAPSED or
 * IDLE. It remembers the last state and calls onStateChanged only when the state actually changes.
 * Repeated offsets within the same state therefore produce no further callbacks.
 */
package com.belnelin.ddtb.listener;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener{

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starting at IDLE means that the first offset of 0 reports EXPANDED.
     */
    private State state = com.belnelin.ddtb.listener.AppBarStateChangeListener.State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // An offset of 0 means the bar is fully shown.
        if (i == 0) {
            if (state != com.belnelin.ddtb.listener.AppBarStateChangeListener.State.EXPANDED) {
                onStateChanged(appBarLayout, com.belnelin.ddtb.listener.AppBarStateChangeListener.State.EXPANDED);
            }
            state = com.belnelin.ddtb.listener.AppBarStateChangeListener.State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (state != com.belnelin.ddtb.listener.AppBarStateChangeListener.State.COLLAPSED) {
                onStateChanged(appBarLayout, com.belnelin.ddtb.listener.AppBarStateChangeListener.State.COLLAPSED);
            }
            state = com.belnelin.ddtb.listener.AppBarStateChangeListener.State.COLLAPSED;
        } else {
            if (state != com.belnelin.ddtb.listener.AppBarStateChangeListener.State.IDLE) {
                onStateChanged(appBarLayout, com.belnelin.ddtb.listener.AppBarStateChangeListener.State.IDLE);
            }
            state = com.belnelin.ddtb.listener.AppBarStateChangeListener.State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, com.belnelin.ddtb.listener.AppBarStateChangeListener.State state);
}
