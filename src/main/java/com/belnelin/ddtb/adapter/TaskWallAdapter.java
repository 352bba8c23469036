/*
 * Shows task-wall entries as banner cards with a title, a subtitle and an image, and reports a tap
 * on a card to the listener given in the constructor. View type 0 is inflated through
 * ItemTaskWallBinding, and other types go to BaseRcAdapter. Each holder registers its click
 * handler once and reads the entity last bound to it, so a tap always reports the current row.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemTaskWallBinding;
import com.belnelin.ddtb.entity.TaskWallEntity;
import com.belnelin.ddtb.util.GlideImages;

public class TaskWallAdapter extends BaseRcAdapter<TaskWallEntity> {

    private OnWallItemClickListener listener;

    public TaskWallAdapter(Activity activity, OnWallItemClickListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 uses the wall card layout; other types are built by the base adapter.
        if (viewType == 0) {
            ItemTaskWallBinding binding = ItemTaskWallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public class DataViewHolder extends BaseVH {

        private ItemTaskWallBinding binding;
        private TaskWallEntity entity;

        public DataViewHolder(ItemTaskWallBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // Registered once at creation; it reads the entity field when tapped, so a tap before
            // any bind, when entity is still null, is ignored.
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entity != null) {
                        if (listener != null) {
                            listener.onItemClick(v, entity);
                        }
                    }
                }
            });
        }

        @Override
        public void bind(Object item, int position) {
            if (item != null) {
                this.entity = (TaskWallEntity) item;
                // Each field is applied only when TextHelper.isNotEmptyOrZero accepts it;
                // otherwise the view is cleared.
                if (TextHelper.isNotEmptyOrZero(entity.title)) {
                    binding.titleText.setText(entity.title);
                } else {
                    binding.titleText.setText("");
                }
                if (TextHelper.isNotEmptyOrZero(entity.subTitle)) {
                    binding.tipsText.setText(entity.subTitle);
                } else {
                    binding.tipsText.setText("");
                }
                if (TextHelper.isNotEmptyOrZero(entity.icon)) {
                    // The image is as wide as the screen minus 32dp and keeps a 343:110 ratio.
                    // Example: a 1080px screen at density 3 gives width 1080 − 96 = 984 and height
                    // 984*110/343 = 315 after integer division.
                    int width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity,32);
                    ScreenUtils.setViewSize(activity, binding.faceImage, width, width*110/343);
                    GlideImages.loadUrl(activity, entity.icon, binding.faceImage);
                } else {
                    binding.faceImage.setImageDrawable(null);
                }
            }
        }

        @Override
        public void onClick(View v) {

        }
    }

    public interface OnWallItemClickListener {
        void onItemClick(View v, TaskWallEntity entity);
    }
}
