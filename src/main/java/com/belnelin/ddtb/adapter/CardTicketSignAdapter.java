/*
 * Binds sign-in card tickets into RecyclerView rows, building on BaseRcAdapter, which supplies the
 * datas list, activity and inflater. onCreateViewHolder inflates item_card_ticket for view type 0,
 * caches its child views in a DataViewHolder and passes other types to the base class.
 * onBindViewHolder then fills those cached views from the entity at each position. A date string
 * turns an entry into a group header, the ticket status chooses normal or greyed styling, and the
 * entry matching the last one gets the extra more text.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TicketSignEntity;
import com.belnelin.ddtb.manager.TaskDataManager;

public class CardTicketSignAdapter extends BaseRcAdapter<TicketSignEntity> {

    public CardTicketSignAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            // A null entry skips all binding, so the row keeps whatever the recycled holder showed
            // before.
            final TicketSignEntity entity = datas.get(position);
            if (entity != null) {
                // A non-empty date marks the first ticket of a group, so the header block and top
                // spacer are shown and the divider is hidden. Entries without a date get the
                // reverse, so only header rows show a date.
                if (TextHelper.isNotEmptyOrZero(entity.strDate)) {
                    dataViewHolder.layoutTop.setVisibility(View.VISIBLE);
                    dataViewHolder.dateText.setText(entity.strDate);
                    dataViewHolder.lineView.setVisibility(View.GONE);
                    dataViewHolder.topView.setVisibility(View.VISIBLE);
                    // The tag image is unselected only when the header reads exactly 未使用 (unused);
                    // any other header text, such as a date, selects it.
                    if (entity.strDate.equals("未使用")) {
                        dataViewHolder.quanTagImage.setSelected(false);
                    } else {
                        dataViewHolder.quanTagImage.setSelected(true);
                    }

                } else {
                    dataViewHolder.topView.setVisibility(View.GONE);
                    dataViewHolder.layoutTop.setVisibility(View.GONE);
                    dataViewHolder.lineView.setVisibility(View.VISIBLE);

                }
                // Title and note are the same for every row (check-in card, usable for check-in
                // and make-up check-in); only colours and visibility follow the status.
                dataViewHolder.noteText.setText("注：可用于签到和补签");
                dataViewHolder.titleText.setText("签到卡");

                // Status 0 uses normal colours and shows the status text. Status 1 greys all three
                // texts, hides the status text and shows the unselected shiyong image. Any other
                // value changes none of these, so the row keeps the look of its previous binding.
                switch (entity.ticketStatus) {
                    case 0:
                        dataViewHolder.titleText.setTextColor(activity.getResources().getColor(R.color.black));
                        dataViewHolder.noteText.setTextColor(activity.getResources().getColor(R.color.commen_666666));
                        dataViewHolder.moneyText.setTextColor(activity.getResources().getColor(R.color.commen_FF752F));
                        dataViewHolder.shiyongImage.setVisibility(View.GONE);
                        dataViewHolder.statusText.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        dataViewHolder.titleText.setTextColor(activity.getResources().getColor(R.color.commen_cccccc));
                        dataViewHolder.noteText.setTextColor(activity.getResources().getColor(R.color.commen_cccccc));
                        dataViewHolder.moneyText.setTextColor(activity.getResources().getColor(R.color.commen_cccccc));
                        dataViewHolder.statusText.setVisibility(View.GONE);
                        dataViewHolder.shiyongImage.setVisibility(View.VISIBLE);
                        dataViewHolder.shiyongImage.setSelected(false);
                        break;
                }
                // Every entry counts as a single card, so the amount text is constant.
                dataViewHolder.moneyText.setText("1张");
                // Ids are compared rather than positions, so the more text shows on the last row
                // and also on any row whose ticketId equals the last entry's. datas cannot be
                // empty here because position was taken from it.
                if (entity.ticketId == datas.get(datas.size() - 1).ticketId) {
                    dataViewHolder.moreText.setVisibility(View.VISIBLE);
                } else {
                    dataViewHolder.moreText.setVisibility(View.GONE);

                }
                dataViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (entity.ticketStatus) {
                            case 0:
                                break;
                            case 1:
                                break;
                        }
                    }
                });
            }


        } else
            super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_card_ticket,
                    parent, false);
            DataViewHolder holder = new DataViewHolder(view);
            holder.rootView = view.findViewById(R.id.v_root);
            holder.layoutTop = (LinearLayout) view.findViewById(R.id.layout_top);
            holder.dateText = (TextView) view.findViewById(R.id.tv_date);
            holder.lineView = view.findViewById(R.id.view_line);
            holder.moneyText = (TextView) view.findViewById(R.id.tv_money);
            // Applied once at creation, so the typeface persists through every later rebind of
            // this holder.
            TaskDataManager.getInstance().setRobotoTypeface(activity,holder.moneyText);
            holder.titleText = (TextView) view.findViewById(R.id.tv_title);
            holder.noteText = (TextView) view.findViewById(R.id.tv_zhu);
            holder.statusText = (TextView) view.findViewById(R.id.tv_status);
            holder.shiyongImage = (ImageView) view.findViewById(R.id.img_shiyong);
            holder.topView = view.findViewById(R.id.view_top);
            holder.moreText = (TextView) view.findViewById(R.id.tv_more);
            holder.quanTagImage=(ImageView)view.findViewById(R.id.img_tag_quan);

            return holder;
        } else
            return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Views are found once in onCreateViewHolder and stored here, so binding skips repeated
     * lookups; the constructor itself fills nothing.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private LinearLayout layoutTop;
        private TextView dateText;
        private View lineView;
        private TextView moneyText;
        private TextView subtitleText;
        private TextView titleText;
        private TextView noteText;
        private TextView statusText;
        private ImageView shiyongImage;
        private View topView;
        private TextView moreText;
        private ImageView quanTagImage;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }

}
