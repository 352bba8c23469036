/*
 * Shows withdrawal amount choices as RecyclerView rows on top of BaseRcAdapter, which supplies
 * datas, activity, inflater and the item view types. View type 0 rows show an amount with an
 * optional first-withdrawal reward and form a single-choice group. View type 32 rows show a fixed
 * image and only report their entity. Choices leave the adapter through OnItemSelectListener,
 * while normal rows with a non-positive id open a separate screen through JumpManager instead.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemCashChoiseBinding;
import com.belnelin.ddtb.databinding.ItemCashChoiseOneBinding;
import com.belnelin.ddtb.entity.CashChoiseEntity;
import com.belnelin.ddtb.manager.JumpManager;

import annotations.RuntimeMarker;

public class CashChoiseAdapter extends BaseRcAdapter<CashChoiseEntity> {

    public interface OnItemSelectListener {
        void onItemSelected(CashChoiseEntity entity);
    }

    private final OnItemSelectListener listener;

    public CashChoiseAdapter(Activity activity, OnItemSelectListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            viewHolder.bind(datas.get(position), position);
        } else if (holder instanceof CashChoiseOneViewHolder) {
            CashChoiseOneViewHolder viewHolder = (CashChoiseOneViewHolder) holder;
            viewHolder.bind(datas.get(position), position);
        } else
            super.onBindViewHolder(holder, position);
    }

    @Override
    @RuntimeMarker
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 and 32 is created by the base adapter, which also binds those
        // holders in onBindViewHolder.
        switch (viewType) {
            case 0: {
                ItemCashChoiseBinding binding = ItemCashChoiseBinding.inflate(inflater, parent, false);
                return new DataViewHolder(binding);
            }

            case 32: {
                ItemCashChoiseOneBinding binding = ItemCashChoiseOneBinding.inflate(inflater, parent, false);
                return new CashChoiseOneViewHolder(binding);
            }

            default: {
                return super.onCreateViewHolder(parent, viewType);
            }
        }
    }

    public class DataViewHolder extends BaseVH {
        ItemCashChoiseBinding binding;

        CashChoiseEntity entity;

        public DataViewHolder(ItemCashChoiseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
        @Override
        public void bind(Object data, int position) {
            if (data instanceof CashChoiseEntity) {
                entity = (CashChoiseEntity) data;


                binding.money.setText(entity.title);
                // The selected state of the root mirrors the entity flag, so the rebind after
                // notifyDataSetChanged redraws the highlight.
                binding.getRoot().setSelected(entity.isSelected());

                // The lambda keeps the position given to this bind, and onItemClick uses it to
                // find the entry to mark.
                binding.container.setOnClickListener(v -> {
                    onItemClick(position, v);
                });

                // 首提立返
                binding.returnCash.setText("返" + entity.firstWithdrawReward + "元余额");
                // The reward text is always set, but it is visible only when firstWithdrawReward
                // is above 0. For example, 2 shows 返2元余额 (2 yuan returned to balance), while 0
                // hides the line.
                binding.returnCash.setVisibility(entity.firstWithdrawReward > 0 ? View.VISIBLE : View.GONE);
            }
        }

        private void onItemClick(int position, View view) {
            // For a positive id, every flag is cleared, the clicked entry is marked and the whole
            // list is rebound so old highlights drop. The listener is then called without a null
            // check, so it must be non-null whenever such rows exist. An id of 0 or less only
            // opens the one-cash screen and leaves the selection unchanged.
            if (entity.id > 0) {
                for (CashChoiseEntity cashChoiseEntity : datas) {
                    cashChoiseEntity.setSelected(false);
                }
                datas.get(position).setSelected(true);
                notifyDataSetChanged();
                listener.onItemSelected(entity);
            } else {
                JumpManager.getInstance().openOneCash(activity);
            }
        }

        @Override
        public void onClick(View v) {

        }
    }

    private class CashChoiseOneViewHolder extends BaseVH {
        ItemCashChoiseOneBinding binding;

        CashChoiseEntity entity;

        public CashChoiseOneViewHolder(ItemCashChoiseOneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Registered once, this handler reads the entity field that bind replaces, so it
            // always reports the row currently shown. It does nothing before the first bind or
            // when there is no listener.
            binding.container.setOnClickListener((v) -> onSelectClick(v));

        }

        private void onSelectClick(View view) {
            if (listener != null && entity != null) {
                listener.onItemSelected(entity);
            }
        }

        @Override
        public void bind(Object data, int position) {
            if (data instanceof CashChoiseEntity) {
                entity = (CashChoiseEntity) data;

                // Only ids 0 and 30 choose an image; any other id leaves the image that the layout
                // or an earlier bind set.
                if (entity.id == 0)
                    binding.image.setImageResource(R.mipmap.img_tixian_one);
                else if (entity.id == 30)
                    binding.image.setImageResource(R.mipmap.img_tixian_everyday);

            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
