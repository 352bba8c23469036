/*
 * Fills the nested list inside an expanded leaderboard row. View type 0 is a sub-item showing an
 * icon, a title and a "+" reward with two decimals, and tapping it hands the item's jumpData to
 * JumpManager. View type 39 is a no-data row that shows its layout as is and ignores taps. Any
 * other type goes to BaseRcAdapter.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemCplGameZhedieBinding;
import com.belnelin.ddtb.databinding.ItemZhedieNoDataBinding;
import com.belnelin.ddtb.entity.CplGameBottomItemDataEntity;
import com.belnelin.ddtb.manager.JumpManager;

import annotations.RuntimeMarker;

public class CplGameZhedieAdapter extends BaseRcAdapter<CplGameBottomItemDataEntity> {
    public CplGameZhedieAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders built by the base adapter for other types match neither check and are not bound
        // here.
        if (holder instanceof DataViewHolder) {

            ((DataViewHolder) holder).bind(datas.get(position), position);

        } else if (holder instanceof DataNoDataViewHolder) {
            ((DataNoDataViewHolder) holder).bind(datas.get(position), position);
        }
    }

    @RuntimeMarker
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            ItemCplGameZhedieBinding binding = ItemCplGameZhedieBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            viewHolder = new DataViewHolder(binding);
        } else if (viewType == 39) {
            // This layout is inflated with the binding's inflate rather than inflateAndAttach,
            // with attachToParent false as in the other branch.
            ItemZhedieNoDataBinding binding = ItemZhedieNoDataBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            viewHolder = new DataNoDataViewHolder(binding);
        }  else {
            viewHolder = super.onCreateViewHolder(viewGroup, viewType);
        }
        return viewHolder;
    }


    public class DataViewHolder extends BaseVH {
        ItemCplGameZhedieBinding binding;
        CplGameBottomItemDataEntity entity;

        DataViewHolder(ItemCplGameZhedieBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.containerLayout.setOnClickListener(this);
        }

        @Override
        public void bind(Object dataObj, int pos) {
            if(dataObj != null) {
                entity = (CplGameBottomItemDataEntity) dataObj;

                // An empty icon or title leaves that view as it was, so a recycled holder can keep
                // the previous item's image or text.
                if (TextHelper.isNotEmptyOrZero(entity.icon)) {
                    FrescoImageLoader.loadImage(binding.imgIcon, Uri.parse(entity.icon));
                }
                if (TextHelper.isNotEmptyOrZero(entity.title)) {
                    binding.tvTitle.setText(entity.title);
                }

                binding.tvReward.setText(String.format("+%s", TextHelper.formatMoney(entity.reward,2)));
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.container_layout) {
                if (entity != null) {
                      // All navigation is decided by JumpManager from the item's jumpData; an
                      // empty string is passed as the third argument.
                      JumpManager.getInstance().handleJumpJson(activity, entity.jumpData, "");
                }
            }
        }
    }


    public class DataNoDataViewHolder extends BaseVH {
        ItemZhedieNoDataBinding binding;

        DataNoDataViewHolder(ItemZhedieNoDataBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @Override
        public void bind(Object dataObj, int pos) {

        }

        @Override
        public void onClick(View v) {

        }
    }

}
