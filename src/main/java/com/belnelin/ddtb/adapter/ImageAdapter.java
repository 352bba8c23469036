/*
 * Banner adapter that loads each image URL string into the banner holder's ImageView through
 * GlideImages, using the Context given at construction.
 */
package com.belnelin.ddtb.adapter;

import android.content.Context;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.belnelin.ddtb.util.GlideImages;

import java.util.List;

public class ImageAdapter extends BannerImageAdapter<String> {
    private Context context;

    public ImageAdapter(Context context, List<String> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // A null holder is skipped rather than loaded into.
        if (holder != null) {
            GlideImages.loadUrlContext(context, data, holder.imageView);
        }
    }

}
