/*
 * A CountDownTimer tied to one holder and one adapter position. Each tick writes the remaining
 * minutes and seconds into the holder's tvAction. On finish it marks the holder's entity as
 * claimable, schedules a rebind of that position through NotifyItemRunnable, and reports the
 * entity to the adapter's listener.
 */
package com.belnelin.ddtb.adapter;

import android.os.CountDownTimer;
import android.os.Handler;

import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.DateUtils;

// Counts down until the red packet can be claimed, then refreshes the item.
class CountDownRefresher extends CountDownTimer {
    final EveryDayHongBaoHongBaoAdapter.DataViewHolder holder;
    final EveryDayHongBaoHongBaoAdapter adapter;
    final int position;

    CountDownRefresher(EveryDayHongBaoHongBaoAdapter.DataViewHolder holder, EveryDayHongBaoHongBaoAdapter adapter, long millisInFuture, long countDownInterval, int position) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onFinish() {
        // Status is set before the rebind is posted, so the refreshed row shows the claim label
        // rather than starting another countdown.
        holder.entity.status = 0;

        try {
            new Handler().postDelayed(new NotifyItemRunnable(this), 50);
        } catch (Exception e) {
            AnalyticsHelper.reportVersionError(adapter.activity, "每日红包adapter" + e.toString());
            e.printStackTrace();
        }
        if (adapter.listener != null) {
            // Position -1 lets the listener tell a finished countdown apart from a real tap, which
            // always carries a row position.
            adapter.listener.onItemClick(holder.entity, -1);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds are passed on, truncated; for example 65,400 ms becomes 65 s for
        // formatMinuteSecond.
        holder.binding.tvAction.setText(String.format("%s后可领", DateUtils.formatMinuteSecond(millisUntilFinished / 1000)));
    }
}
