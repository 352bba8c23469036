/* Stand-in of the game SDK's ShangJinAdapter: a bounty game's reward rows: the score to reach, the reward, and a play button. */
package com.dalnonor.game.mvp.activity.adapter;

import com.dalnonor.base.core.chad.base.BaseQuickAdapter;
import com.dalnonor.base.core.chad.base.BaseViewHolder;
import com.dalnonor.game.R;
import com.dalnonor.game.sdk.ScoreReward;
import com.dalnonor.game.utils.NumberFormatUtils;

import java.util.List;

public class ShangJinAdapter extends BaseQuickAdapter<ScoreReward, BaseViewHolder> {
    public ShangJinAdapter(int layoutResId, List<ScoreReward> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreReward item) {
        helper.setText(R.id.item_shangjin_score, String.valueOf(item.getScore()));
        helper.setText(R.id.item_shangjin_reward, NumberFormatUtils.formatMoney(item.getReward()));
        helper.addOnClickListener(R.id.item_shangjin_btn_play);
    }
}

