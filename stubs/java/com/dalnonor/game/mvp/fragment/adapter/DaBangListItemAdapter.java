/* Stand-in of the game SDK's DaBangListItemAdapter: today's leaderboard rows: place, avatar, nickname, score and reward. */
package com.dalnonor.game.mvp.fragment.adapter;

import android.widget.ImageView;

import com.dalnonor.base.core.chad.base.BaseQuickAdapter;
import com.dalnonor.base.core.chad.base.BaseViewHolder;
import com.dalnonor.game.R;
import com.dalnonor.game.sdk.ImageLoader2;
import com.dalnonor.game.sdk.TodayRank;
import com.dalnonor.game.utils.NumberFormatUtils;

import java.util.List;

public class DaBangListItemAdapter extends BaseQuickAdapter<TodayRank, BaseViewHolder> {
    public DaBangListItemAdapter(int layoutResId, List<TodayRank> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayRank item) {
        helper.setText(R.id.item_dabang_rank_index, String.valueOf(item.getRankIndex()));
        ImageLoader2.load((ImageView) helper.getView(R.id.item_dabang_rank_avatar), R.drawable.bg_tou, item.getAvatar());
        helper.setText(R.id.item_dabang_rank_nickname, item.getNickname());
        helper.setText(R.id.item_dabang_rank_score, String.valueOf(item.getScore()));
        helper.setText(R.id.item_dabang_rank_reward, NumberFormatUtils.formatMoney(item.getReward()));
    }
}

