/*
 * Shows WelfareConfigEntity tiles with a logo and title, all using one layout and one holder type.
 * A tap forwards the entity and its bound position to the ItemActionCallback. When the entity
 * carries a ConfigDataEntity, the tap goes through only while uses remain for today; otherwise its
 * tipsMsg is shown as a toast. The adapter also holds a SparseArray of CountDownTimer that
 * cancelAllTimers stops.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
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
import com.belnelin.ddtb.databinding.ItmeWelfareConfigBinding;

import annotations.RuntimeMarker;
import app.callback.ItemActionCallback;

public class WelfareConfigAdapter extends BaseRcAdapter<WelfareConfigEntity> {
    private final ItemActionCallback listener;

    public WelfareConfigAdapter(Activity activity, ItemActionCallback listener) {
        super(activity);
        this.listener = listener;
    }

    private SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

    /**
     * Cancels every non-null timer in the array; the entries stay in the array after cancelling.
     */
    public void cancelAllTimers() {
        if (countDownTimers == null) {
            return;
        }
        for (int i = 0, length = countDownTimers.size(); i < length; i++) {
            CountDownTimer cdt = countDownTimers.get(countDownTimers.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base adapter's binding runs first, then the cast to DataViewHolder, which holds
        // because onCreateViewHolder only creates that type.
        super.onBindViewHolder(holder, position);
        ((DataViewHolder) holder).bind(datas.get(position), position);

    }


    @RuntimeMarker
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout, inflated with the host activity's LayoutInflater.
        ItmeWelfareConfigBinding binding = ItmeWelfareConfigBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        WelfareConfigEntity entity;
        ItmeWelfareConfigBinding binding;
        /**
         * Position captured at bind time and passed to the callback on tap.
         */
        int position;

        public DataViewHolder(ItmeWelfareConfigBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.layoutRoot.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            if (entity != null && listener != null) {
                ConfigDataEntity configDataEntity = entity.configDataEntity;
                if (configDataEntity != null) {
                    // Remaining uses are clamped at zero: count 5 and todayCount 3 give 2, so the
                    // action runs, while count 3 and todayCount 5 give 0, so the tip toast appears
                    // instead.
                    int leftCount = Math.max(configDataEntity.count - configDataEntity.todayCount, 0);
                    if (leftCount > 0) {
                        listener.onItemAction(entity, position);
                    } else {
                        InputToastHelper.showFilteredToast(entity.configDataEntity.tipsMsg);
                    }
                } else {
                    // With no limit data the tap is always forwarded.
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
                    // Logo and title are applied only when non-empty; otherwise the recycled view
                    // keeps what it already shows.
                    FrescoImageLoader.loadImage(binding.image, Uri.parse(entity.logo));
                }
                if (TextHelper.isNotEmptyOrZero(entity.title)) {
                    binding.titleText.setText(entity.title);
                }
            }
        }

        @Override
        public void onClick(View v) {

        }
    }

}
