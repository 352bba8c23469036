/*
 * Feeds a RecyclerView that never runs out of rows by reporting `Integer.MAX_VALUE` items and
 * mapping each position back into a fixed list with a modulo. Each row shows an avatar loaded
 * through Fresco, a nickname, and a line naming which of four boxes was claimed, chosen by
 * `boxSort`.
 */
package com.belnelin.ddtb.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.entity.NewTreasureBoxAutoEntity;

import java.net.URLDecoder;
import java.util.List;

public class NewTreasureBoxAutoAdapter extends RecyclerView.Adapter<NewTreasureBoxAutoAdapter.NewTreasureViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied. It must be non-empty, because binding takes a modulo by its
     * size and an empty list throws `ArithmeticException`.
     */
    private List<NewTreasureBoxAutoEntity> entities;

    public NewTreasureBoxAutoAdapter(Context context, List<NewTreasureBoxAutoEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public void onBindViewHolder(NewTreasureViewHolder holder, int position) {
        // Maps the very large position onto the list. Example: with 5 entries, position 12 gives
        // index 2.
        int p = position % entities.size();
        // The avatar URL is URL-decoded before it is parsed into a Uri.
        FrescoImageLoader.loadImage(holder.avatar, Uri.parse(URLDecoder.decode(entities.get(p).faceUrl)));
        holder.nameText.setText(entities.get(p).userNick);
        // Only `boxSort` values 1–4 set the text; any other value leaves the text from the row's
        // previous use.
        switch (entities.get(p).boxSort) {
            case 1:
                holder.awardText.setText("领取了绿钻宝箱奖励");
                break;
            case 2:
                holder.awardText.setText("领取了红钻宝箱奖励");
                break;
            case 3:
                holder.awardText.setText("领取了黄钻宝箱奖励");
                break;
            case 4:
                holder.awardText.setText("领取了蓝钻宝箱奖励");
                break;
        }
    }

    @Override
    public NewTreasureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_treasure_box_auto, parent, false);
        return new NewTreasureViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // start loop A -> Z -> A
        return Integer.MAX_VALUE;
    }

    /**
     * Looks up the three views once per holder so binding does not repeat `findViewById`.
     */
    public static class NewTreasureViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView avatar;
        private TextView nameText;
        private TextView awardText;

        public NewTreasureViewHolder(View itemView) {
            super(itemView);
            avatar = (SimpleDraweeView) itemView.findViewById(R.id.iv_head);
            nameText = itemView.findViewById(R.id.tv_name);
            awardText = itemView.findViewById(R.id.tv_award);
        }
    }
}
