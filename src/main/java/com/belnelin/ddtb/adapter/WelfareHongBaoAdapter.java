/*
 * Shows WelfareConfigEntity items as rows with a logo, title, subtitle and a remaining-uses label,
 * using one layout and one holder type. Row taps go to the ItemActionCallback with the bound
 * position. When the entity has a ConfigDataEntity, the tap passes only while count minus
 * todayCount is above zero; otherwise its tipsMsg appears as a toast. bind computes the same
 * clamped remainder for the label, so what the row shows matches what a tap does.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.entity.ConfigDataEntity;
import com.landario.common_dealer.entity.WelfareConfigEntity;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItmeWelfareHongbaoBinding;

import annotations.RuntimeMarker;
import app.callback.ItemActionCallback;

public class WelfareHongBaoAdapter extends BaseRcAdapter<WelfareConfigEntity> {
    private ItemActionCallback listener;

    public WelfareHongBaoAdapter(Activity activity, ItemActionCallback listener) {
        super(activity);
        this.listener = listener;
    }


    /**
     * The cast holds because onCreateViewHolder only creates DataViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DataViewHolder) holder).bind(datas.get(position), position);
    }

    @RuntimeMarker
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItmeWelfareHongbaoBinding binding = ItmeWelfareHongbaoBinding.inflate(inflater, parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        WelfareConfigEntity entity;
        ItmeWelfareHongbaoBinding binding;
        int position;

        public DataViewHolder(ItmeWelfareHongbaoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.layoutRoot.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            // Taps before the first bind, or with no callback set, are ignored.
            if (entity != null && listener != null) {
                ConfigDataEntity configDataEntity = entity.configDataEntity;
                if (configDataEntity != null) {
                    // The remainder is clamped at zero, e.g. count 2 and todayCount 2 give 0, so
                    // the tip toast replaces the action.
                    int leftCount = Math.max(configDataEntity.count - configDataEntity.todayCount, 0);
                    if (leftCount > 0) {
                        listener.onItemAction(entity, position);
                    } else {
                        InputToastHelper.showFilteredToast(entity.configDataEntity.tipsMsg);
                    }
                } else {
                    // Without limit data the tap always goes through.
                    listener.onItemAction(entity, position);
                }
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object obj, int position) {
            if (obj != null) {
                this.position = position;
                entity = (WelfareConfigEntity) obj;
                //设置logo
                if (TextHelper.isNotEmptyOrZero(entity.logo)) {
                    // Logo, title and subtitle are applied only when non-empty, leaving earlier
                    // content in place otherwise.
                    FrescoImageLoader.loadImage(binding.image, Uri.parse(entity.logo));
                }
                if (TextHelper.isNotEmptyOrZero(entity.title)) {
                    binding.titleText.setText(entity.title);
                }
                if (TextHelper.isNotEmptyOrZero(entity.subTitle)) {
                    binding.descText.setText(entity.subTitle);
                }
                // The label is hidden first, so a recycled row drops it when the new entity has no
                // limit data.
                binding.countText.setVisibility(View.GONE);
                if (entity.configDataEntity != null) {
                    binding.countText.setVisibility(View.VISIBLE);
                    int leftCount = Math.max(entity.configDataEntity.count - entity.configDataEntity.todayCount, 0);
                    // Shows the remainder, e.g. count 3 and todayCount 1 give "剩2次"; at zero the
                    // label shows tipsMsg instead.
                    if (leftCount > 0) {
                        binding.countText.setText("剩" + Math.max(entity.configDataEntity.count - entity.configDataEntity.todayCount, 0) + "次");
                    } else {
                        binding.countText.setText(entity.configDataEntity.tipsMsg);
                    }
                }


            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
