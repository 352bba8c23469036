/*
 * Binds QualificationEntity items to rows that show their title, and reports row taps to the
 * ItemClickCallback given at construction. Each view holder keeps the entity and position from its
 * last bind. The click listener set once in the holder's constructor reads those fields at tap
 * time, so a recycled holder reports the item it currently shows.
 */
package com.belnelin.ddtb.qualification;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickCallback;
import annotations.RuntimeMarker;
import com.landario.common_dealer.base.BaseVH;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemQualifiicationBinding;

public class QualificationAdapter extends BaseRcAdapter<QualificationEntity> {
    private final ItemClickCallback listener;

    protected QualificationAdapter(Activity context, ItemClickCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DataViewHolder instances.
        DataViewHolder h = (DataViewHolder) holder;
        h.bind(datas.get(position), position);
    }

    @Override
    @RuntimeMarker
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemQualifiicationBinding itemBinding = ItemQualifiicationBinding.inflate(inflater, parent, false);
        return new DataViewHolder(itemBinding);
    }

    public class DataViewHolder extends BaseVH {
        private ItemQualifiicationBinding binding;
        private QualificationEntity entity;
        int position;

        public DataViewHolder(ItemQualifiicationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder, not on every bind. It reads entity and
            // position only when the row is tapped.
            binding.getRoot().setOnClickListener(this::onRootClick);
        }

        private void onRootClick(View view) {
            // A tap is ignored when there is no listener, or when no non-null item has been bound
            // yet.
            if (listener != null && entity != null) {
                listener.onItemClick(entity, position);
            }
        }

        @Override
        public void bind(Object data, int position) {
            // A null item leaves the previously bound entity, position and title unchanged.
            if (data != null) {
                this.position = position;
                entity = (QualificationEntity) data;
                binding.title.setText(entity.title);
            }
        }

        @Override
        public void onClick(android.view.View view) {
        }


    }
}
