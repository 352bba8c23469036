/*
 * Lists daily red-packet payout records. Each row shows the month and day of its creation time, a
 * pending badge only when statusName equals one fixed label, and the credited price inside a fixed
 * template. Holders bind straight from the entity, and clicks are not handled.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemEverydayHongbaoMingxiBinding;
import com.belnelin.ddtb.entity.EveryDayDetailListEntity;

public class EveryDayHongbaoMingxiAdapter extends BaseRcAdapter<EveryDayDetailListEntity> {

    public class ViewDataHolder extends BaseVH {
        ItemEverydayHongbaoMingxiBinding binding;
        EveryDayDetailListEntity entity;

        public ViewDataHolder(ItemEverydayHongbaoMingxiBinding itemEverydayAdapterBinding) {
            super(itemEverydayAdapterBinding.getRoot());
            this.binding = itemEverydayAdapterBinding;
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void bind(Object data, int position) {
            if (data != null) {
                entity = (EveryDayDetailListEntity) data;
                // tvTime is set only when createTime passes isNotEmptyOrZero; otherwise it is
                // cleared.
                if(TextHelper.isNotEmptyOrZero(entity.createTime)){
                    binding.tvTime.setText(DateUtils.formatMonthDayFromString(entity.createTime));
                }else {
                    binding.tvTime.setText("");
                }
                // The constant is on the left, so a null statusName simply hides the badge.
                if("待审核".equals(entity.statusName)){
                    binding.tvPending.setVisibility(View.VISIBLE);
                }else {
                    binding.tvPending.setVisibility(View.GONE);
                }
                // The price is formatted by TextHelper.formatMoney with 2 as the digits argument,
                // then placed in the template.
                binding.tvMoney.setText(String.format("入账%s元",TextHelper.formatMoney(entity.price,2)));
            }
        }
    }
    public EveryDayHongbaoMingxiAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is skipped while datas is null or empty.
        if (datas != null && datas.size() > 0) {
            ((ViewDataHolder) holder).bind(datas.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemEverydayHongbaoMingxiBinding itemInviteBinding = ItemEverydayHongbaoMingxiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewDataHolder(itemInviteBinding);
    }
}
