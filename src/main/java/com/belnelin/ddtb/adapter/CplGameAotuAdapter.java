/*
 * Feeds a looping strip of CPL game banner entries to a RecyclerView, using RecyclerView.Adapter
 * directly with its own data list. getItemCount reports Integer.MAX_VALUE so the strip can scroll
 * almost endlessly. onBindViewHolder wraps each position back into the stored entries, and
 * replaceData swaps the whole list and rebinds.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.databinding.ItemCplGameGunDataBinding;
import com.belnelin.ddtb.entity.CplGameBannerEntity;

import java.util.ArrayList;
import java.util.List;

public class CplGameAotuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CplGameBannerEntity> data;
    private LayoutInflater inflater;
    public Activity activity;

    public CplGameAotuAdapter(Activity activity) {
        this.activity = activity;
        data = new ArrayList<>();
        inflater = LayoutInflater.from(activity);
    }

    /**
     * The list is cleared and the new entries are copied in, so later changes to the caller's list
     * are not seen. A null argument makes addAll throw.
     */
    public void replaceData(List<CplGameBannerEntity> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no entries nothing is bound, so rows keep their layout defaults. The modulo maps
        // the huge position range onto the list: with 3 entries, position 7 binds entry 7 % 3 = 1.
        if (holder instanceof DataViewHolder && data != null && data.size() > 0) {
            DataViewHolder classicalViewHolder = (DataViewHolder) holder;
            classicalViewHolder.bind(data.get(position % data.size()), position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCplGameGunDataBinding binding = ItemCplGameGunDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        ItemCplGameGunDataBinding binding;
        CplGameBannerEntity entity;

        public DataViewHolder(ItemCplGameGunDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object data, int position) {
            if (data == null)
                return;
            entity = (CplGameBannerEntity) data;
            // Name and icon are set only when the text check passes; otherwise they are cleared
            // so a recycled row does not show the previous entry's name or icon.
            if (TextHelper.isNotEmptyOrZero(entity.nickName))
                binding.tvName.setText(entity.nickName);
            else
                binding.tvName.setText("");
            if (TextHelper.isNotEmptyOrZero(entity.icon)) {
                FrescoImageLoader.loadImage(binding.imgIcon, Uri.parse(entity.icon));
            } else {
                binding.imgIcon.setImageURI((Uri) null);
            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
