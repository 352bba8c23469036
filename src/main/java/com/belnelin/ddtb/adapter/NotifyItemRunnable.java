/*
 * Deferred task that asks the refresher's adapter to rebind the position the refresher was created
 * for.
 */
package com.belnelin.ddtb.adapter;

class NotifyItemRunnable implements Runnable {
    final CountDownRefresher refresher;

    NotifyItemRunnable(CountDownRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        refresher.adapter.notifyItemChanged(refresher.position);
    }
}
