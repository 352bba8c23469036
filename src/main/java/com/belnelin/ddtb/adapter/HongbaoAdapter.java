/*
 * Lists red packets with tip text, time, amount and a claim button. The button's label and
 * selected state follow whether status is 0, meaning unclaimed. A tap on an unclaimed row passes
 * the entity to OnClaimListener. refreshItem finds a row by hongbaoId and rebinds just that row.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.HongbaoEntity;

public class HongbaoAdapter extends BaseRcAdapter<HongbaoEntity> {

    /**
     * Invoked only for rows whose status is still 0 at tap time.
     */
    private OnClaimListener listener;

    public HongbaoAdapter(Activity activity, OnClaimListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * A linear search where the first row with the same hongbaoId wins; if no row matches, nothing
     * is notified.
     */
    public void refreshItem(HongbaoEntity entity) {
        int position = -1;
        for (int i = 0; i < datas.size(); i++) {
            if (entity.hongbaoId == datas.get(i).hongbaoId) {
                position = i;
                break;
            }
        }
        if (position > -1) {
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            final HongbaoEntity entity = datas.get(position);
            viewHolder.tipsText.setText(entity.tips);
            viewHolder.timeText.setText(entity.createTime);
            // The amount gets a "+" prefix and a fixed currency suffix.
            viewHolder.moneyText.setText("+" + TextHelper.formatMoney(entity.lingqian, 2) + "元");
            viewHolder.claimButton.setText(entity.status == 0 ? "领取" : "已领取");
            // Selected only when unclaimed, which lets the button's state-based background tell
            // the two states apart.
            viewHolder.claimButton.setSelected(entity.status == 0);
            // A fresh listener is set on every bind and captures that row's entity; status is
            // checked at tap time, so changing it on the same object blocks a second claim even
            // before a redraw.
            viewHolder.claimButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (entity.status == 0) {
                        listener.onClaim(entity);
                    }
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 rows look up their views once here and keep them in holder fields for reuse on
        // every bind.
        if (viewType == 0) {
            View v = inflater.inflate(R.layout.item_hongbao, parent, false);
            DataViewHolder viewHolder = new DataViewHolder(v);
            viewHolder.rootView = v.findViewById(R.id.v_root);
            viewHolder.tipsText = v.findViewById(R.id.tv_text);
            viewHolder.moneyText = v.findViewById(R.id.tv_money);
            viewHolder.timeText = v.findViewById(R.id.tv_time);
            viewHolder.claimButton = v.findViewById(R.id.tv_btn);
            return viewHolder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView tipsText;
        private TextView timeText;
        private TextView moneyText;
        private TextView claimButton;

        public DataViewHolder(View view) {
            super(view);
        }
    }

    public interface OnClaimListener {
        void onClaim(HongbaoEntity entity);
    }
}
