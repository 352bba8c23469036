/*
 * Numbers each rule string by its row and shows the text after a two-tab indent.
 */
package com.dalnonor.game.mvp.dialog.adapter;

import androidx.annotation.Nullable;

import com.dalnonor.base.core.chad.base.BaseQuickAdapter;
import com.dalnonor.base.core.chad.base.BaseViewHolder;
import com.dalnonor.game.R;

import java.util.List;

public class DialogRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DialogRuleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The int sum is computed before the string join, so adapter position 0 gives "1." and
        // position 2 gives "3.".
        helper.setText(R.id.rule_tv_number, helper.getAdapterPosition() + 1 + ".");
        helper.setText(R.id.rule_tv_msg, "\t\t" + item);
    }
}
