/*
 * Shows hot-recommended DanKa ads as rows with a name and an icon, and opens the task detail for
 * the ad id of a tapped row. Each DataViewHolder keeps the HotlistDTO it last bound, so its click
 * handler can read adid. Binding runs in bind after the base adapter's own onBindViewHolder has
 * run.
 */
package com.belnelin.ddtb.danka.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.danka.DanKaRecommendResult;
import com.belnelin.ddtb.databinding.ItemDankaHotBinding;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.util.GlideImages;

public class DanKaRecommendAdapter extends BaseRcAdapter<DanKaRecommendResult.DataDTO.HotlistDTO> {


    public DanKaRecommendAdapter(Activity activity) {
        super(activity);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(getItem(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDankaHotBinding binding = ItemDankaHotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        ItemDankaHotBinding binding;
        DanKaRecommendResult.DataDTO.HotlistDTO data;

        public DataViewHolder(@NonNull ItemDankaHotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder and reads whichever item was bound last.
            // When a holder is recycled, taps follow the new item without the listener being
            // registered again.
            binding.itemLayout.setOnClickListener(this::openAd);
        }


        private void openAd(View view) {
            // data is null until the first bind, so a tap before then does nothing.
            if (data != null) {
                JumpManager.getInstance().openDanKaTaskDetail(activity, data.adid);
            }
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void bind(Object itemKey, int pos) {
            if (itemKey != null) {
                data = (DanKaRecommendResult.DataDTO.HotlistDTO) itemKey;
                binding.nameText.setText(data.adname);
                GlideImages.loadUrl(activity, data.imgurl, binding.iconImage);
            }
        }
    }

}
