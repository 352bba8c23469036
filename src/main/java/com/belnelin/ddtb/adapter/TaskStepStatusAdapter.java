/*
 * Draws a row of step indicators with BaseQuickAdapter, using the include_task_step_top layout for
 * each TaskStepStatusEntity. The entity's selection flags drive the selected state of the icon,
 * the title and each connector, and the first and last items hide their outer connector.
 */
package com.belnelin.ddtb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.entity.TaskStepStatusEntity;

public class TaskStepStatusAdapter extends BaseQuickAdapter<TaskStepStatusEntity, BaseViewHolder> {
    public TaskStepStatusAdapter() {
        super(R.layout.include_task_step_top);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskStepStatusEntity item) {
        int position = helper.getLayoutPosition();
        View leftLine = helper.findView(R.id.view_left);
        View rightLine = helper.findView(R.id.view_right);
        ImageView icon = (ImageView) helper.findView(R.id.img_step);
        TextView des = (TextView) helper.findView(R.id.tv_step);
        // Returns early if the layout lacks any of the four views, leaving that item unbound.
        if (leftLine == null || icon == null || rightLine == null || des == null) return;
        icon.setSelected(item.isSelect);
        des.setSelected(item.isSelect);
        leftLine.setSelected(item.leftSelect);
        rightLine.setSelected(item.rightSelect);

        // Visibility depends on the layout position, while the connector colours come from the
        // entity's leftSelect and rightSelect flags.
        leftLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        rightLine.setVisibility(position == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
        des.setText(item.stepTitle);
    }
}
