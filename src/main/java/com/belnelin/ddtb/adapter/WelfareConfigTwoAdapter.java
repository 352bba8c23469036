/*
 * Shows WelfareConfigEntity tiles as logo images loaded through GlideImages, with one layout and
 * one holder type. Taps on the clickView forward the entity and its bound position to the
 * ItemActionCallback, with no per-day limit check.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.entity.WelfareConfigEntity;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemWelfareConfigTwoBinding;
import com.belnelin.ddtb.util.GlideImages;

import annotations.RuntimeMarker;
import app.callback.ItemActionCallback;

public class WelfareConfigTwoAdapter extends BaseRcAdapter<WelfareConfigEntity> {
    private ItemActionCallback listener;

    public WelfareConfigTwoAdapter(Activity activity, ItemActionCallback listener) {
        super(activity);
        this.listener = listener;
    }


    /**
     * The cast holds because onCreateViewHolder only ever returns DataViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DataViewHolder) holder).bind(datas.get(position), position);
    }

    @RuntimeMarker
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWelfareConfigTwoBinding binding = ItemWelfareConfigTwoBinding.inflate(inflater, parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        WelfareConfigEntity entity;
        ItemWelfareConfigTwoBinding binding;
        /**
         * Position from the latest bind, sent with the entity when the tile is tapped.
         */
        int position;


        public DataViewHolder(ItemWelfareConfigTwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.clickView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            // Taps before the first bind, or with no callback, are ignored.
            if (entity != null && listener != null) {
                listener.onItemAction(entity, position);
            }
        }

        @Override
        public void bind(Object obj, int position) {
            if (obj != null) {
                entity = (WelfareConfigEntity) obj;
                this.position = position;
                // Only a non-empty logo is loaded, so a recycled tile whose new entity has no logo
                // keeps the earlier image.
                if (TextHelper.isNotEmptyOrZero(entity.logo)) {
                    GlideImages.loadUrl(activity, entity.logo, binding.image);
                }
            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
