/*
 * Binds the same banner card layout as the other wall adapter, but without resizing the image or
 * skipping empty fields: each bind sets the title, subtitle and icon directly. Each bind also sets
 * the root click listener, which forwards the tapped view and entity to the listener given in the
 * constructor. View type 0 uses this holder, and every other type is built by BaseRcAdapter.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemTaskWallBinding;
import com.belnelin.ddtb.entity.TaskWallEntity;
import com.belnelin.ddtb.util.GlideImages;

public class TaskWallTwoAdapter extends BaseRcAdapter<TaskWallEntity> {

    private OnWallTwoItemClickListener listener;


    public TaskWallTwoAdapter(Activity activity, OnWallTwoItemClickListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Inflates through the adapter's shared inflater and then binds the result, giving the
            // same view tree as ItemTaskWallBinding.inflate.
            ItemTaskWallBinding binding = ItemTaskWallBinding.bind(inflater.inflate(R.layout.item_task_wall, parent, false));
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

        ItemTaskWallBinding binding;
        TaskWallEntity entity;

        public DataViewHolder(ItemTaskWallBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        @Override
        public void bind(Object item, int position) {
            if (item != null) {
                this.entity = (TaskWallEntity) item;
                binding.titleText.setText(entity.title);
                binding.tipsText.setText(entity.subTitle);
                GlideImages.loadUrl(activity, entity.icon, binding.faceImage);
                // The lambda reads the entity field only at tap time, so it always reports the
                // item from the latest bind.
                binding.getRoot().setOnClickListener(view -> onViewClick(view));
            }
        }

        @Override
        public void onClick(View view) {

        }

        /**
         * Calls the listener from the constructor directly, so that listener must be non-null by
         * the time a card is tapped.
         */
        private void onViewClick(View view) {
            listener.onItemClick(view, entity);
        }
    }

    /**
     * Implemented by the host; receives the tapped view and the entity bound to that card.
     */
    public interface OnWallTwoItemClickListener {
        void onItemClick(View view, TaskWallEntity entity);
    }
}
