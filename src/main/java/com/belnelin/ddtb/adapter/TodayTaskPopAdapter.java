/*
 * The rows of TodayTaskPopupWindow, the menu of ToDayTaskFragment's title bar: one text per item.
 */
package com.belnelin.ddtb.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.ddtb.R;

import java.util.List;

public class TodayTaskPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TodayTaskPopAdapter(List<String> data) {
        super(R.layout.item_today_task_pop, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_pop, item);
    }
}
