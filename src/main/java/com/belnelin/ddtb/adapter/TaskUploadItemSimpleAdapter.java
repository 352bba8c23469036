/*
 * Shows a read-only list of task steps, each with rich-text tips and a demo picture loaded through
 * Fresco. It uses one row layout for view type 0 and the base adapter for anything else. Tapping a
 * picture gathers all requrieType 4 pictures into a gallery opened at the tapped one.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.ImgEntity;
import com.belnelin.ddtb.entity.TaskUploadItemEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.util.RichTextUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskUploadItemSimpleAdapter extends BaseRcAdapter<TaskUploadItemEntity> {

    private int imgWidth;

    public TaskUploadItemSimpleAdapter(Activity activity) {
        super(activity);
        // Screen width less 200, with no dp conversion; a width of 1080 gives 880.
        imgWidth = ScreenUtils.getScreenWidth(activity) - 200;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder h = (DataViewHolder) holder;
            final TaskUploadItemEntity item = datas.get(position);
            RichTextUtils.loadRichText(activity, h.tipsText, item.tips);
            // Keeps the demo's aspect ratio with integer division: 880 with a 1080x1920 demo gives
            // 880 * 1920 / 1080 = 1564. When demoWidth is 0 this step is skipped, which avoids
            // division by zero.
            if (item.demoWidth > 0) {
                int newHeight = imgWidth * item.demoLength / item.demoWidth;
                ScreenUtils.setDraweeSize(activity, h.demoImage, imgWidth, newHeight);
            }
            FrescoImageLoader.loadImage(h.demoImage, Uri.parse(item.demo));
            h.demoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only requrieType 4 items go into this gallery, in list order. The start
                    // index is the one whose stepDetailId matches the tapped item, or 0 if none
                    // matches, and nothing opens when the list is empty.
                    List<ImgEntity> entities = new ArrayList<>();
                    int pos = 0;
                    int galleryPos = 0;
                    for (TaskUploadItemEntity uploadItemEntity : getDatas()) {
                        if (uploadItemEntity.requrieType == 4) {
                            entities.add(new ImgEntity(uploadItemEntity.demo, uploadItemEntity.demoWidth, uploadItemEntity.demoLength));
                            if (uploadItemEntity.stepDetailId == item.stepDetailId) {
                                galleryPos = pos;
                            }
                            ++pos;
                        }
                    }
                    if (pos > 0) {
                        JumpManager.getInstance().openGallery(activity, entities, galleryPos);
                    }
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = inflater.inflate(R.layout.item_task_upload_item_simple, parent, false);
            DataViewHolder holder = new DataViewHolder(itemView);
            holder.rootView = itemView.findViewById(R.id.v_root);
            holder.tipsText = itemView.findViewById(R.id.tv_tips);
            holder.demoImage = itemView.findViewById(R.id.iv_img);
            return holder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Views are looked up once in onCreateViewHolder; only demoImage, tipsText and rootView are
     * assigned there.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView demoImage;
        private TextView tipsText;
        private View rootView;
        private TextView stepText;
        private TextView desText;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }

}
