/*
 * Lists the claim records of an opened red envelope, using one row layout for every item. The
 * activity supplies the rows through setData, and each bind fills the avatar through Fresco and
 * the name, time and reward amount from a PayRedEnvelopeOpenEntity.
 */
package com.belnelin.ddtb.payredenvelope;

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
import com.belnelin.ddtb.databinding.ItemRedenvelopeOpenBinding;

import annotations.RuntimeMarker;

public class PayRedEnvelopeOpenAdapter extends BaseRcAdapter<PayRedEnvelopeOpenEntity> {

    protected PayRedEnvelopeOpenAdapter(Activity activity) {
        super(activity);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Every holder is a DataViewHolder, since onCreateViewHolder builds no other kind.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        }
    }

    @RuntimeMarker
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single row type, so viewType is ignored.
        ItemRedenvelopeOpenBinding binding = ItemRedenvelopeOpenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }


    /**
     * 已领数据
     */
    public class DataViewHolder extends BaseVH {
        private PayRedEnvelopeOpenEntity entity;
        private ItemRedenvelopeOpenBinding binding;

        public DataViewHolder(ItemRedenvelopeOpenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void bind(Object object, int position) {

            if (object != null) {
                entity = (PayRedEnvelopeOpenEntity) object;
                // Avatar, name and time are written only when non-empty; an empty one clears the
                // view's current content.
                if (TextHelper.isNotEmptyOrZero(entity.faceUrl)) {
                    FrescoImageLoader.loadImage(binding.avatar, Uri.parse(entity.faceUrl));
                } else {
                    binding.avatar.setImageURI((Uri) null);
                }
                if (TextHelper.isNotEmptyOrZero(entity.nickName)) {
                    binding.title.setText(entity.nickName);
                } else {
                    binding.title.setText("");
                }
                if (TextHelper.isNotEmptyOrZero(entity.createTime)) {
                    binding.time.setText(entity.createTime);
                } else {
                    binding.time.setText("");
                }
                // The reward is always written and ends in 元; a float is turned into text by
                // concatenation, so 2.5 shows "2.5元" and 3 shows "3.0元".
                binding.price.setText(entity.reward + "元");
            }
        }
    }
}
