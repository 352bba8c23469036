/*
 * Feeds a list of MainBannerEntity items to a banner carousel and loads each entity's image URL
 * into one inflated ItemCommonBannerBinding per page. onCreateHolder builds a DataViewHolder for
 * each page. onBindView hands the entity and its position to the holder's bind. bind then uses the
 * adapter's stored Context to start the image load through GlideImages.
 */
package com.belnelin.ddtb.banner;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.databinding.ItemCommonBannerBinding;
import com.landario.common_dealer.utils.TextHelper;
import com.youth.banner.adapter.BannerAdapter;
import com.belnelin.ddtb.entity.MainBannerEntity;
import com.belnelin.ddtb.util.GlideImages;

import java.util.List;

public class CommonBannerAdapter extends BannerAdapter<MainBannerEntity, BaseVH> {
    /**
     * bind casts this to Activity, so the adapter must be built with an Activity rather than
     * another kind of Context.
     */
    private Context context;
    public CommonBannerAdapter(Context context, List<MainBannerEntity> data) {
        super(data);
        this.context = context;
    }

    @Override
    public void onBindView(BaseVH baseVH, MainBannerEntity mainBannerEntity, int i, int i1) {
        // Only the first position argument is passed on to the holder.
        baseVH.bind(mainBannerEntity, i);
    }

    @Override
    public BaseVH onCreateHolder(ViewGroup viewGroup, int i) {
        ItemCommonBannerBinding binding = ItemCommonBannerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new CommonBannerAdapter.DataViewHolder(binding);
    }


    public class DataViewHolder extends BaseVH {
        ItemCommonBannerBinding binding;
        MainBannerEntity entity;

        public DataViewHolder(ItemCommonBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void bind(Object data, int position) {
            if (data != null) {
                entity = (MainBannerEntity) data;
                // Nothing is loaded for a page whose URL fails TextHelper.isNotEmptyOrZero or
                // whose Activity is already destroyed, so Glide never starts a request for a dead
                // screen.
                if (TextHelper.isNotEmptyOrZero(entity.imgSrc)
                        && context != null && !((Activity)(context)).isDestroyed()) {
                    GlideImages.loadUrlContext(context, entity.imgSrc, binding.banner);
                }
            }
        }
    }
}
