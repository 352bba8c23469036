/* Stand-in of the game SDK's DaBangLabelAdapter: the tags of a game, one label each. */
package com.dalnonor.game.mvp.fragment.adapter;

import com.dalnonor.base.core.chad.base.BaseQuickAdapter;
import com.dalnonor.base.core.chad.base.BaseViewHolder;
import com.dalnonor.game.R;

import java.util.List;

public class DaBangLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DaBangLabelAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_dabang_label_tv, item);
    }
}

