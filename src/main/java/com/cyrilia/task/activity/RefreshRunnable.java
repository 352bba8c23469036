/*
 * Posted by RewardRequestCallback to reload the whole detail page through the activity's
 * onRefresh.
 */
package com.cyrilia.task.activity;

class RefreshRunnable implements Runnable {
    final RewardRequestCallback callback;

    RefreshRunnable(RewardRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.con.onRefresh();
    }
}
