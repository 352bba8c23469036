/*
 * Binds each RankUser row of a ranking list in a web-view game dialog: it loads the avatar with
 * bg_tou as placeholder and fills the rank number, nickname and score.
 */
package com.dalnonor.game.mvp.dialog.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.dalnonor.base.core.chad.base.BaseQuickAdapter;
import com.dalnonor.base.core.chad.base.BaseViewHolder;
import com.dalnonor.game.R;
import com.dalnonor.game.sdk.ImageLoader2;
import com.dalnonor.game.sdk.RankUser;

import java.util.List;

public class DialogGameWebViewRankingAdapter extends BaseQuickAdapter<RankUser, BaseViewHolder> {
    public DialogGameWebViewRankingAdapter(int layoutResId, @Nullable List<RankUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankUser item) {
        ImageLoader2.load((ImageView) helper.getView(R.id.item_dialog_game_web_view_ranking_img_iv),R.drawable.bg_tou, item.getAvatar());
        // The rank is the item's index in the adapter's data list plus one, so the first row shows
        // "1". Because indexOf finds the first equal element, an item equal to an earlier one
        // shows that earlier rank.
        helper.setText(R.id.item_dialog_game_web_view_ranking_index_tv,String.valueOf(this.mData.indexOf(item) + 1));
        helper.setText(R.id.item_dialog_game_web_view_ranking_nickname_tv,item.getNickname());
        helper.setText(R.id.item_dialog_game_web_view_ranking_money_tv,String.valueOf(item.getScore()));
    }
}
