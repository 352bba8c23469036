/*
 * Shows the extra reward steps of a CPL daily ranking in a RecyclerView built on BaseRcAdapter,
 * one CplBangDailyRankStepsEntity per row. Every view type gets the same holder. bind fills the
 * description, a reward prefixed with a plus sign and one of three status views, and it remembers
 * the entity and position. Tapping a row whose status is 0 passes that entity and position to the
 * ItemActionCallback given at construction.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemActionCallback;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.DecimalUtils;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemCplExtraRewardBinding;
import com.belnelin.ddtb.entity.CplBangDailyRankStepsEntity;

public class CplExtraRewardAdapter extends BaseRcAdapter<CplBangDailyRankStepsEntity> {

    private final ItemActionCallback rewardListener;

    public CplExtraRewardAdapter(Activity activity, ItemActionCallback listener) {
        super(activity);
        this.rewardListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base adapter's binding runs first for every holder, and data rows are then filled
        // here.
        super.onBindViewHolder(holder, position);
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder)holder;
            viewHolder.bind(datas.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row is an ItemCplExtraRewardBinding inflated with the
        // parent's context.
        ItemCplExtraRewardBinding binding = ItemCplExtraRewardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {

        ItemCplExtraRewardBinding binding;

        int position;

        CplBangDailyRankStepsEntity entity;

        public DataViewHolder(ItemCplExtraRewardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Registered once, the handler reads the entity and position saved by the latest bind,
            // so a click always refers to the row currently shown.
            binding.getRoot().setOnClickListener(v -> onRootClick(v));
        }

        private void onRootClick(View view) {
            if (entity != null) {
                // Only status 0 rows are actionable. A click before any bind, or with no callback,
                // does nothing.
                if (entity.status == 0) {
                    if (rewardListener != null) {
                        rewardListener.onItemAction(entity, position);
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object data, int position) {
            if (data == null) {
                return;
            }

            this.position = position;

            // The cast is unchecked, so data must be a CplBangDailyRankStepsEntity.
            entity = (CplBangDailyRankStepsEntity)data;

            binding.taskStepDes.setText(entity.describle);
            binding.taskReward.setText("+" + DecimalUtils.addFloatsAsString(2, entity.mediaUserReward));

            // All three status views are hidden first and exactly one is shown, so a recycled row
            // never shows two. Status 1 shows the finish layout, -1 shows the not-finished view,
            // and anything else, including the clickable 0, shows the status view.
            binding.stepFinishLayout.setVisibility(View.GONE);
            binding.status.setVisibility(View.GONE);
            binding.noFinish.setVisibility(View.GONE);

            if (entity.status == 1) {
                binding.stepFinishLayout.setVisibility(View.VISIBLE);
            } else if (entity.status == -1) {
                binding.noFinish.setVisibility(View.VISIBLE);
            } else {
                binding.status.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
