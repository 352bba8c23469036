/*
 * Renders a vertical timeline of daily red-packet rows. Each row shows an amount and a state
 * chosen from the entity's status: 2 is done, 0 or 1 is claimable, -1 counts down, and -2 hides
 * the action. Taps on the claim area reach the ItemClickCallback with the bound entity and its
 * position. Countdown rows start a CountDownRefresher, which is stored in a SparseArray keyed by
 * the hash of the row's tvAction view, so rebinding a recycled holder first cancels the timer left
 * from its previous row. When a countdown ends, status becomes 0 and the row is rebound a moment
 * later, now showing the claim label.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemEverydayChaihongbaoBinding;
import com.belnelin.ddtb.entity.EveryDayHongBaoHengEntity;

import annotations.RuntimeMarker;
import app.callback.ItemClickCallback;

import java.util.List;

public class EveryDayHongBaoHongBaoAdapter extends BaseRcAdapter<EveryDayHongBaoHengEntity> {

    /**
     * Shared with CountDownRefresher, which reads it to report finished countdowns; may be null,
     * in which case taps and finish reports are dropped.
     */
    ItemClickCallback listener;
    /**
     * One timer per tvAction view, keyed by that view's hashCode; a put for the same view replaces
     * the earlier entry after bind has cancelled it.
     */
    private SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

    public class DataViewHolder extends BaseVH {
        ItemEverydayChaihongbaoBinding binding;
        EveryDayHongBaoHengEntity entity;
        /**
         * Captured in bind and handed back in the click callback, so it is the adapter position at
         * the time of the last bind.
         */
        private int position;

        public DataViewHolder(ItemEverydayChaihongbaoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.vClaim.setOnClickListener(v -> onRewardClick(v));
        }

        private void onRewardClick(View view) {
            // Before the first bind the entity is null, so an early tap does nothing.
            if (listener == null || entity == null) {
                return;
            }
            listener.onItemClick(entity, position);
        }

        @Override
        public void bind(Object data, int position) {
            if (data != null) {
                this.position = position;
                entity = (EveryDayHongBaoHengEntity) data;

                // The connecting lines: the first row hides its top line and the last row hides
                // its bottom line, so a one-row list hides both.
                if (position == 0) {
                    binding.vLineTop.setVisibility(View.INVISIBLE);
                } else {
                    binding.vLineTop.setVisibility(View.VISIBLE);
                }

                if (position == datas.size() - 1) {
                    binding.vLineBottom.setVisibility(View.INVISIBLE);
                } else {
                    binding.vLineBottom.setVisibility(View.VISIBLE);
                }
                // Both labels get the same "+"-prefixed amount, so whichever of vDone or vPending
                // is visible shows it.
                binding.tvMoney.setText(String.format("+%s", TextHelper.formatMoney(entity.upMoney, 2)));

                binding.tvMoneyDone.setText(String.format("+%s", TextHelper.formatMoney(entity.upMoney, 2)));

                // The old timer must be cancelled before the new state is applied; otherwise a
                // timer from the row this holder showed before keeps writing into tvAction, and
                // its onFinish changes that older entity and notifies its old position.
                CountDownTimer countDownTimer = countDownTimers.get(binding.tvAction.hashCode());
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                // vAction is hidden by default, so a status other than 0, 1, -1 or 2 shows the
                // pending block with no action.
                binding.vAction.setVisibility(View.GONE);
                if (entity.status == 2) {
                    binding.vDone.setVisibility(View.VISIBLE);
                    binding.vPending.setVisibility(View.GONE);
                } else {
                    binding.vPending.setVisibility(View.VISIBLE);
                    binding.vDone.setVisibility(View.GONE);

                    if (entity.status == 1 || entity.status == 0) {
                        binding.tvAction.setText("立即领取");
                        binding.vAction.setVisibility(View.VISIBLE);
                    } else if (entity.status == -1) {
                        binding.vAction.setVisibility(View.VISIBLE);
                        // Integer division means at least one full second must remain; for example
                        // 999 ms gives 0 and takes the else branch, unlocking the row at once.
                        if (entity.remainderMilSec / 1000 > 0) {
                            // The timer ticks every 1000 ms; start() returns the timer itself,
                            // which is what gets stored.
                            CountDownTimer countDownTimer1 = new CountDownRefresher(this,EveryDayHongBaoHongBaoAdapter.this,entity.remainderMilSec, 1000,position).start();
                            countDownTimers.put(binding.tvAction.hashCode(), countDownTimer1);
                        } else {
                            // The status change is made on the entity held in datas, so the
                            // delayed rebind takes the claimable branch instead of looping back
                            // here.
                            entity.status = 0;
                            try {
                                // The notification is posted 50 ms later instead of being made
                                // inside bind, because RecyclerView rejects adapter change
                                // notifications while it is still binding or laying out.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        notifyItemChanged(position);
                                    }
                                }, 50);
                            } catch (Exception e) {
                                // A failure to post is reported through AnalyticsHelper with a
                                // fixed tag plus the exception text.
                                AnalyticsHelper.reportVersionError(activity, "每日红包adapter111" + e.toString());
                                e.printStackTrace();
                            }
                        }
                    } else if (entity.status == -2) {
                        binding.vAction.setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        public void onClick(View v) {

        }
    }


    public EveryDayHongBaoHongBaoAdapter(Activity activity, ItemClickCallback listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Adopts the caller's list as datas directly; the other constructor leaves datas to
     * BaseRcAdapter.
     */
    public EveryDayHongBaoHongBaoAdapter(Activity activity, List<EveryDayHongBaoHengEntity> datas, ItemClickCallback listener) {
        super(activity);
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (int i = 0; i < countDownTimers.size(); i++) {
            CountDownTimer timer = countDownTimers.valueAt(i);
            if (timer != null) {
                timer.cancel();
            }
        }
        countDownTimers.clear();
    }

    /**
     * onCreateViewHolder only ever makes DataViewHolder, so the cast holds for every position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DataViewHolder) holder).bind(datas.get(position), position);
    }

    @RuntimeMarker
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemEverydayChaihongbaoBinding binding = ItemEverydayChaihongbaoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }
}
