/*
 * Lists TicketEntity vouchers in a RecyclerView built on BaseRcAdapter, inflating
 * item_new_card_ticket for view type 0 and leaving other types to the base class.
 * onCreateViewHolder looks up each child view once and caches it in DataViewHolder.
 * onBindViewHolder then fills those cached views from the entity's voucherNum and voucherScope.
 * Tapping a row passes its voucherScope to the public OnVoucherClickListener when one is set.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.manager.TaskDataManager;

public class NewCardAdapter extends BaseRcAdapter<TicketEntity> {

    public NewCardAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            TicketEntity taskEntity = datas.get(position);
            // voucherNum is formatted by TextHelper with 1 as the second argument and shown after
            // a yuan sign; the tag line below uses the same formatted value.
            viewHolder.moneyView.setText("¥"+TextHelper.formatMoney(taskEntity.voucherNum, 1));
            // Scopes 1 and 2 share the red image but get different titles, and scope 4 reuses
            // scope 0's card0 title with its own image. Any other scope, for example 3, matches no
            // case, so the title and image keep what the row last held.
            switch (taskEntity.voucherScope) {
                case 0:
                    viewHolder.titleView.setText(R.string.card0);
                    viewHolder.image.setImageResource(R.drawable.shape_card_ticket_img_lan);//蓝色
                    break;
                case 1:
                    viewHolder.titleView.setText(R.string.card1);
                    viewHolder.image.setImageResource(R.drawable.shape_card_ticket_img_hong);//红色
                    break;
                case 2:
                    viewHolder.titleView.setText(R.string.card2);
                    viewHolder.image.setImageResource(R.drawable.shape_card_ticket_img_hong);//红色
                    break;
                case 4:
                    viewHolder.titleView.setText(R.string.card0);
                    viewHolder.image.setImageResource(R.drawable.shape_card_ticket_img_step);
                    break;
            }
            viewHolder.tagView.setText("奖励额外增加"+TextHelper.formatMoney(taskEntity.voucherNum, 1)+"元");
            // A new listener is built on every bind and captures this position's entity, so a
            // recycled row reports the voucher it currently shows.
            viewHolder.rootView.setOnClickListener(new View.OnClickListener () {

                @Override
                public void onClick(View arg0) {
                    // When no listener is set, the tap does nothing; the listener field is read at
                    // tap time, so one set after binding still receives taps.
                    if (listener != null && taskEntity != null) {
                        listener.onVoucherSelected(taskEntity.voucherScope);
                    }
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = inflater.inflate(R.layout.item_new_card_ticket, parent, false);
            DataViewHolder holder = new DataViewHolder(itemView);
            holder.rootView = itemView.findViewById(R.id.v_root);
            holder.moneyView = (TextView) itemView.findViewById(R.id.tv_money);
            // The typeface is applied once, when the holder is created, and stays with the holder
            // through every later bind.
            TaskDataManager.getInstance().setRobotoTypeface(activity, holder.moneyView);
            holder.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            holder.image = (ImageView) itemView.findViewById(R.id.view_img);
            holder.tagView = (TextView) itemView.findViewById(R.id.tv_tag);
            holder.statusView = (TextView) itemView.findViewById(R.id.tv_status);
            return holder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Plain cache of child views; its fields are filled by onCreateViewHolder rather than by its
     * constructor, so a holder built anywhere else would have them all null.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView moneyView;
        private TextView titleView;
        private TextView tagView;
        private TextView statusView;
        private ImageView image;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnVoucherClickListener {
        void onVoucherSelected(int voucherScope);
    }

    /**
     * Public as well as settable, so it can be swapped at any time; rows read it only when tapped.
     */
    public OnVoucherClickListener listener;

    public void setOnVoucherClickListener(OnVoucherClickListener listener) {
        this.listener = listener;
    }
}
