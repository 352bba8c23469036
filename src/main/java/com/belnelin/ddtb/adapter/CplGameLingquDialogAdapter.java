/*
 * Shows one row per CplGameLingquDialogItemEntity using a single layout. Binding only stores the
 * entity and fills no views, and clicks do nothing, so every row shows the layout's default
 * content.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemCplGameLingquItemBinding;
import com.belnelin.ddtb.entity.CplGameLingquDialogItemEntity;

import annotations.RuntimeMarker;

public class CplGameLingquDialogAdapter extends BaseRcAdapter<CplGameLingquDialogItemEntity> {
    public CplGameLingquDialogAdapter(Activity activity) {
        super(activity);
    }

    /**
     * There is one view type, so the cast to DataViewHolder always holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DataViewHolder) holder).bind(datas.get(position), position);
    }

    @RuntimeMarker
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemCplGameLingquItemBinding binding = ItemCplGameLingquItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new DataViewHolder(binding);
    }


    public class DataViewHolder extends BaseVH {
        ItemCplGameLingquItemBinding binding;
        CplGameLingquDialogItemEntity entity;
        CplGameLingquDialogListAdapter listAdapter;

        public DataViewHolder(ItemCplGameLingquItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @Override
        public void bind(Object dataObj, int pos) {
            if (dataObj != null) {
                // The entity is kept on the holder but is not written to any view.
                entity = (CplGameLingquDialogItemEntity) dataObj;

            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
