/*
 * Lists EveryDayHongBaoConfigEntity entries in two layouts: view type 0 uses the "one" binding and
 * every other type uses the "two" binding. Both holders fill the same fields and report taps
 * through the ItemClickCallback passed to the constructor. Each holder stores the entity and
 * position from its last bind, and its click lambda passes them to onItemClick. Progress shows
 * doneNum over standardNum until the entry is claimed, and then shows standardNum on both sides.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemEveryDayConfigOneBinding;
import com.belnelin.ddtb.databinding.ItemEveryDayConfigTwoBinding;
import com.belnelin.ddtb.entity.EveryDayHongBaoConfigEntity;

import app.callback.ItemClickCallback;

import annotations.RuntimeMarker;

public class EveryDayHongBaoConfigAdapter extends BaseRcAdapter<EveryDayHongBaoConfigEntity> {
    /**
     * Comes from the constructor and may be null; while it is null, taps are dropped.
     */
    private ItemClickCallback listener;

    public EveryDayHongBaoConfigAdapter(Activity mActivity, ItemClickCallback listener) {
        super(mActivity);
        this.listener = listener;
    }

    @Override
    @RuntimeMarker
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets a DataViewHolder and every other type a DataTwoViewHolder, so nothing is
        // left to BaseRcAdapter here.
        if (viewType == 0)
            return new DataViewHolder(ItemEveryDayConfigOneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else
            return new DataTwoViewHolder(ItemEveryDayConfigTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Either holder type binds the entry at the same position in datas.
        if (holder instanceof DataViewHolder)
            ((DataViewHolder) holder).bind(datas.get(position), position);
        else if (holder instanceof DataTwoViewHolder)
            ((DataTwoViewHolder) holder).bind(datas.get(position), position);
    }

    public class DataViewHolder extends BaseVH {

        private ItemEveryDayConfigOneBinding binding;
        /**
         * Saved during bind, so the callback reports the position as of the last bind.
         */
        private int position;
        private EveryDayHongBaoConfigEntity entity;

        public DataViewHolder(ItemEveryDayConfigOneBinding itemEveryDayConfigOneBinding) {
            super(itemEveryDayConfigOneBinding.getRoot());
            this.binding = itemEveryDayConfigOneBinding;
            binding.layoutItem.setOnClickListener(v -> onItemClicked(v));
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void bind(Object item, int pos) {
            if (item == null)
                return;
            this.position = pos;
            entity = (EveryDayHongBaoConfigEntity) item;
            // An empty title, tip or icon leaves whatever the recycled row showed before.
            if (TextHelper.isNotEmptyOrZero(entity.title))
                binding.tvTitle.setText(entity.title);
            if (TextHelper.isNotEmptyOrZero(entity.tip))
                binding.tvTip.setText(entity.tip);
            if (TextHelper.isNotEmptyOrZero(entity.icon))
                FrescoImageLoader.loadImage(binding.ivIcon, Uri.parse(entity.icon));

            // With doneNum 2 and standardNum 5 this shows "(2/5)".
            binding.tvProgress.setText(String.format("(%d/%d)", entity.doneNum, entity.standardNum));

            // doneStatus 0 asks the user to complete the task, 1 asks them to claim it and 2 marks
            // it claimed. Other values leave tvStatus as the recycled row had it.
            if (entity.doneStatus == 0)
                binding.tvStatus.setText("去完成");
            else if (entity.doneStatus == 1)
                binding.tvStatus.setText("去领取");
            else if (entity.doneStatus == 2) {
                // A claimed entry shows the target on both sides, so standardNum 5 gives "(5/5)"
                // whatever doneNum holds.
                binding.tvProgress.setText(String.format("(%d/%d)", entity.standardNum, entity.standardNum));
                binding.tvStatus.setText("已领取");
            }

        }

        private void onItemClicked(View v) {
            if (listener != null && entity != null)
                listener.onItemClick(entity, position);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Binds the same fields and the same status rules as DataViewHolder, but into the second
     * layout's views.
     */
    public class DataTwoViewHolder extends BaseVH {

        private ItemEveryDayConfigTwoBinding binding;
        private int position;
        private EveryDayHongBaoConfigEntity entity;

        public DataTwoViewHolder(ItemEveryDayConfigTwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.layoutItem.setOnClickListener(v -> onItemClicked(v));
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void bind(Object item, int pos) {
            if (item == null)
                return;
            this.position = pos;
            entity = (EveryDayHongBaoConfigEntity) item;
            if (TextHelper.isNotEmptyOrZero(entity.title))
                binding.tvTitle.setText(entity.title);
            if (TextHelper.isNotEmptyOrZero(entity.tip))
                binding.tvTip.setText(entity.tip);
            if (TextHelper.isNotEmptyOrZero(entity.icon))
                FrescoImageLoader.loadImage(binding.ivIcon, Uri.parse(entity.icon));

            binding.tvProgress.setText(String.format("(%d/%d)", entity.doneNum, entity.standardNum));

            if (entity.doneStatus == 0)
                binding.tvStatus.setText("去完成");
            else if (entity.doneStatus == 1)
                binding.tvStatus.setText("去领取");
            else if (entity.doneStatus == 2) {
                // In this layout the claimed progress is written without parentheses, for example
                // "5/5", while the unclaimed form above keeps them, as in "(2/5)".
                binding.tvProgress.setText(String.format("%d/%d", entity.standardNum, entity.standardNum));
                binding.tvStatus.setText("已领取");
            }

        }

        private void onItemClicked(View v) {
            // Passes the stored entity and position, as DataViewHolder does, so one callback
            // serves both layouts.
            if (listener != null && entity != null)
                listener.onItemClick(entity, position);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
