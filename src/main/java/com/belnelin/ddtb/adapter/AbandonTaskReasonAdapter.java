/*
 * The single-choice list of abandon reasons in AbandonTaskReasonDialog: each row shows reasonMsg
 * and a select image driven by the entity's isSelect flag (the row layout of
 * TaskDoingForgetAdapter). The dialog's item-click listener moves the selection.
 */
package com.belnelin.ddtb.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.entity.AbandonTaskReasonEntity;

import java.util.List;

public class AbandonTaskReasonAdapter extends BaseQuickAdapter<AbandonTaskReasonEntity, BaseViewHolder> {

    public AbandonTaskReasonAdapter(List<AbandonTaskReasonEntity> data) {
        super(R.layout.item_task_doing_forget, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AbandonTaskReasonEntity item) {
        helper.setText(R.id.tv_des, item.reasonMsg);
        helper.getView(R.id.img_select).setSelected(item.isSelect);
    }
}
