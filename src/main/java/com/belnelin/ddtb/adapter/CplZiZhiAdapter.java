/*
 * Shows a list of name–value pairs on the item_cpl_zizhi layout through BaseQuickAdapter, which
 * calls convert for each row. Each row shows the name with ": " after it, and the value beside it.
 */
package com.belnelin.ddtb.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.ItemCplZizhiBinding;
import com.belnelin.ddtb.entity.CplZiZhiListEntity;

import annotations.RuntimeMarker;

public class CplZiZhiAdapter extends BaseQuickAdapter<CplZiZhiListEntity, BaseViewHolder> {

    public CplZiZhiAdapter() {
        super(R.layout.item_cpl_zizhi);
    }
    @Override
    protected void convert(@RuntimeMarker BaseViewHolder helper, CplZiZhiListEntity entity) {
        ItemCplZizhiBinding binding = ItemCplZizhiBinding.bind(helper.itemView);
        // A row is left unchanged when either the binding or the entity is null.
        if(binding != null && entity != null) {
            binding.tvName.setText(entity.name + ": ");
            binding.tvValue.setText(entity.value);
        }
    }
}
