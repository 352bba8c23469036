/*
 * Shows sign-in tasks as a chain of nodes joined by connector lines, one per TaskNoFinishEntity.
 * Each node loads the task image, shows done or pending state, and colours its left and right
 * connectors based on its own status and the previous item's. Tapping a task image opens the task
 * dialog through JumpManager.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TaskNoFinishEntity;
import com.belnelin.ddtb.manager.JumpManager;

public class TaskSignAdapter extends BaseRcAdapter<TaskNoFinishEntity> {
    public TaskSignAdapter(Activity activity) {
        super(activity);
    }

    private void onStatusClick(View v) {
        JumpManager.getInstance().openTaskDialog(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every bound holder, including those handled by the base class, gets wrap-content height,
        // so a height set on a recycled view does not carry over.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (holder instanceof DataViewHolder) {
            DataViewHolder itemViewHolder = (DataViewHolder) holder;
            final TaskNoFinishEntity entity = datas.get(position);
            FrescoImageLoader.loadImage(itemViewHolder.taskImage, Uri.parse(entity.imgUrl));
            itemViewHolder.taskImage.setOnClickListener(v -> onStatusClick(v));
            // Only status 1 (done) and 2 (pending) are styled. Other values keep the holder's
            // previous text, colour and selection.
            if (entity.status == 1) {
                itemViewHolder.statusImage.setSelected(true);
                itemViewHolder.statusText.setText("已完成");
                itemViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.black));
            } else if (entity.status == 2) {
                itemViewHolder.statusText.setText("待完成");
                itemViewHolder.statusImage.setSelected(false);
                itemViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.commen_999999));
            }
            int selectColor = Color.parseColor("#fc3c35");
            int noSelectColor = Color.parseColor("#e3e3e3");
            // The outer ends of the chain have no connector: the left line is hidden on the first
            // item and the right line on the last.
            itemViewHolder.leftLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            itemViewHolder.rightLine.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            // A left connector is coloured if this task or the previous one is done. For statuses
            // [1, 2, 2], item 1 gets a coloured left line and a grey right line, and item 2 is
            // grey on both sides. The position > 0 check keeps position 0 from reading index -1.
            itemViewHolder.leftLine.setBackgroundColor((entity.status == 1) || (position > 0 && getItem(position-1).status == 1) ? selectColor : noSelectColor);
            itemViewHolder.rightLine.setBackgroundColor(entity.status == 1 ? selectColor : noSelectColor);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 builds the sign-task node. Any other type falls through to the base adapter.
        switch (viewType) {
            case 0: {
                View view = inflater.inflate(R.layout.item_sign_task, viewGroup, false);
                DataViewHolder holder = new DataViewHolder(view);
                holder.statusImage = (ImageView) view.findViewById(R.id.img_status);
                holder.taskImage = (SimpleDraweeView) view.findViewById(R.id.img_task);
                holder.statusText = (TextView) view.findViewById(R.id.tv_status);
                holder.statusImage = (ImageView) view.findViewById(R.id.img_status);
                holder.leftLine = view.findViewById(R.id.view_left);
                holder.rightLine = view.findViewById(R.id.view_right);
                return holder;
            }
        }
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    public static class DataViewHolder extends RecyclerView.ViewHolder {
        private ImageView statusImage;
        private SimpleDraweeView taskImage;
        private TextView statusText;
        private View leftLine;
        private View rightLine;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
