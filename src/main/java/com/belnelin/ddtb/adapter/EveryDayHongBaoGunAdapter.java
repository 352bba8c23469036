/*
 * Feeds an endlessly scrolling strip of comments with face images. getItemCount reports
 * Integer.MAX_VALUE, and onBindViewHolder maps each adapter position onto the real list by modulo.
 * setDatas replaces the list contents and refreshes the whole adapter. Every position uses the
 * same view type and holder class, and the constructor keeps nothing from the Activity it is
 * given.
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
import com.belnelin.ddtb.databinding.ItemEverydayGunBinding;
import com.belnelin.ddtb.entity.EveryDayHongBaoGunEntity;

import java.util.ArrayList;
import java.util.List;

public class EveryDayHongBaoGunAdapter extends RecyclerView.Adapter<BaseVH> {

    /**
     * Created empty and never reassigned; setDatas clears it and refills it in place.
     */
    private List<EveryDayHongBaoGunEntity> entities = new ArrayList<>();

    public EveryDayHongBaoGunAdapter(Activity mActivity) {

    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        // While the list is empty nothing is bound, so the holder keeps its inflated or recycled
        // contents.
        if (entities != null && entities.size() > 0) {
            // the list repeats endlessly, so wrap the position around
            int pos = position % entities.size();
            // With 3 entries, position 7 binds entry 1 and passes 1 as pos.
            holder.bind(entities.get(pos), pos);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataViewHolder(ItemEverydayGunBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // The count stays the same whatever entities holds, so notifyDataSetChanged in setDatas
        // never changes the reported size.
        return Integer.MAX_VALUE;
    }

    public class DataViewHolder extends BaseVH {

        private ItemEverydayGunBinding binding;
        private EveryDayHongBaoGunEntity entity;

        public DataViewHolder(@NonNull ItemEverydayGunBinding itemEverydayGunBinding) {
            super(itemEverydayGunBinding.getRoot());
            this.binding = itemEverydayGunBinding;
        }

        @Override
        public void bind(Object item, int pos) {
            if (item == null)
                return;
            entity = (EveryDayHongBaoGunEntity) item;
            // The comment and face are written only when non-empty, so a recycled row can keep
            // earlier values.
            if (TextHelper.isNotEmptyOrZero(entity.comment))
                binding.tvComment.setText(entity.comment);
            if (TextHelper.isNotEmptyOrZero(entity.faceUrl))
                FrescoImageLoader.loadImage(binding.ivFace, Uri.parse(entity.faceUrl));
        }

        @Override
        public void onClick(View v) {

        }
    }

    public void setDatas(List<EveryDayHongBaoGunEntity> models) {
        entities.clear();
        // models must not be null, because addAll on a null collection throws a
        // NullPointerException after the list has already been cleared.
        entities.addAll(models);
        notifyDataSetChanged();
    }
}
