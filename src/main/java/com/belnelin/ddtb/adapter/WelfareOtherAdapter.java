/*
 * Shows welfare config entries in a RecyclerView, one row each with logo, title, subtitle and
 * button label, plus a remaining-count label when the entry has usage data. onCreateViewHolder
 * inflates the row binding into a DataViewHolder, and onBindViewHolder hands that holder the entry
 * and position from datas. The holder keeps both, so its single click listener, set once at
 * creation, acts on whatever row it shows at tap time. A tap reaches the ItemActionCallback only
 * while uses remain or when the entry has no usage data; otherwise the entry's tipsMsg is shown as
 * a toast.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.entity.WelfareConfigEntity;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItmeWelfareOtherBinding;

import annotations.RuntimeMarker;

import app.callback.ItemActionCallback;

public class WelfareOtherAdapter extends BaseRcAdapter<WelfareConfigEntity> {
    /**
     * May be null; handleClick then ignores every tap.
     */
    private final ItemActionCallback clickListener;

    public WelfareOtherAdapter(Activity activity, ItemActionCallback bindingItemListener) {
        super(activity);
        this.clickListener = bindingItemListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates DataViewHolder instances.
        DataViewHolder holder = (DataViewHolder) viewHolder;
        holder.bind(datas.get(i), i);
    }

    @Override
    @RuntimeMarker
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItmeWelfareOtherBinding binding = ItmeWelfareOtherBinding.inflate(inflater, viewGroup, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        ItmeWelfareOtherBinding binding;
        WelfareConfigEntity config;
        int position;

        public DataViewHolder(ItmeWelfareOtherBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // Set once per holder, not per bind, so handleClick must read the config and position
            // fields that bind refreshes.
            itemView.layoutRoot.setOnClickListener(this::handleClick);
        }

        private void handleClick(View v) {
            if (config != null && clickListener != null) {
                if (config.configDataEntity!=null) {
                    // Remaining uses are count minus todayCount, floored at zero, the same figure
                    // bind shows; e.g. count 3 and todayCount 3 give 0, so the tap shows tipsMsg
                    // instead of calling the callback.
                    boolean enable = Math.max(config.configDataEntity.count - config.configDataEntity.todayCount, 0) > 0;
                    if (enable) {
                        clickListener.onItemAction(config, position);
                    } else {
                        InputToastHelper.showFilteredToast(config.configDataEntity.tipsMsg);
                    }
                }else {
                    // Entries without usage data have no limit here, so the tap is always
                    // forwarded.
                    clickListener.onItemAction(config, position);
                }

            }

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object object, int position) {
            if (object == null) {
                return;
            }
            this.position = position;
            config = (WelfareConfigEntity) object;
            if (TextHelper.isNotEmptyOrZero(config.logo)) {
                FrescoImageLoader.loadImage(binding.image, Uri.parse(config.logo));
            } else {
                binding.image.setImageURI((Uri) null);
            }
            if (TextHelper.isNotEmptyOrZero(config.title)) {
                binding.titleText.setText(config.title);
            } else {
                binding.titleText.setText("");
            }
            if (TextHelper.isNotEmptyOrZero(config.subTitle)) {
                binding.descText.setText(config.subTitle);
            } else {
                binding.descText.setText("");
            }

            // Reset to GONE first so that a recycled holder does not keep the label from an
            // earlier entry that had usage data.
            binding.countText.setVisibility(View.GONE);
            if (config.configDataEntity != null) {
                binding.countText.setVisibility(View.VISIBLE);
                if (Math.max(config.configDataEntity.count - config.configDataEntity.todayCount, 0) > 0) {
                    // e.g. count 5 and todayCount 2 put the remaining figure 3 into the label
                    // text.
                    binding.countText.setText("剩"+Math.max(config.configDataEntity.count - config.configDataEntity.todayCount, 0)+"次");
                } else {
                    binding.countText.setText(config.configDataEntity.tipsMsg );
                }

            }
            binding.buttonText.setText(config.buttonName);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
