/*
 * Binds TicketEntity vouchers into item_card_ticket rows on top of BaseRcAdapter, which supplies
 * datas, inflater, activity and any other view types. onCreateViewHolder looks up every child view
 * once for view type 0. onBindViewHolder then applies, in order, a date header, a look chosen by
 * voucherScope, colors and badges chosen by voucherStatus, a note chosen by voucherType, a step
 * note for scope 4, the money text and a trailing more view. The order matters because later steps
 * overwrite earlier ones on the same views.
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
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.manager.TaskDataManager;

public class CardTicketAdapter extends BaseRcAdapter<TicketEntity> {

    public CardTicketAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataHolder = ((DataViewHolder) holder);
            // Holders of other view types go to the base class, so for this holder the position
            // indexes datas directly.
            TicketEntity entity = datas.get(position);
            // A row with a date starts a group: the header and top spacer show and the divider
            // line hides. Rows without a date show only the divider.
            if (TextHelper.isNotEmptyOrZero(entity.strDate)) {
                dataHolder.topLayout.setVisibility(View.VISIBLE);
                dataHolder.dateText.setText(entity.strDate);
                dataHolder.lineView.setVisibility(View.GONE);
                dataHolder.topView.setVisibility(View.VISIBLE);
            } else {
                dataHolder.topView.setVisibility(View.GONE);
                dataHolder.topLayout.setVisibility(View.GONE);
                dataHolder.lineView.setVisibility(View.VISIBLE);
            }
            // Scopes 0, 1, 2 and 4 set the image, tag and title, and any other value changes none
            // of them. Scope 2 shares scope 1's red image. Scope 4 reuses the cardjin tag and card0
            // title but with the step image.
            switch (entity.voucherScope) {
                case 0:
                    dataHolder.ticketImage.setImageResource(R.drawable.shape_card_ticket_img_lan);
                    dataHolder.tagText.setText(R.string.cardjin);
                    dataHolder.titleText.setText(R.string.card0);
                    break;
                case 1:
                    dataHolder.tagText.setText(R.string.cardyin);
                    dataHolder.titleText.setText(R.string.card1);
                    dataHolder.ticketImage.setImageResource(R.drawable.shape_card_ticket_img_hong);
                    break;
                case 2:
                    dataHolder.tagText.setText(R.string.cardtong);
                    dataHolder.titleText.setText(R.string.card2);
                    dataHolder.ticketImage.setImageResource(R.drawable.shape_card_ticket_img_hong);
                    break;
                case 4:
                    dataHolder.ticketImage.setImageResource(R.drawable.shape_card_ticket_img_step);
                    dataHolder.tagText.setText(R.string.cardjin);
                    dataHolder.titleText.setText(R.string.card0);
                    break;
            }
            // Runs after the scope switch, so for statuses 1 and 2 the grey image replaces
            // whatever image the scope set.
            switch (entity.voucherStatus) {
                case 0:
                    // For status 0 the status text is hidden when isTomorrow is true and shown
                    // otherwise. Normal colors are restored and the used badge is hidden.
                    if (entity.isTomorrow) {
                        dataHolder.statusText.setVisibility(View.GONE);
                    } else {
                        dataHolder.statusText.setVisibility(View.VISIBLE);
                        dataHolder.statusText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }

                    dataHolder.titleText.setTextColor(activity.getResources().getColor(R.color.black));
                    dataHolder.tagText.setTextColor(activity.getResources().getColor(R.color.commen_666666));
                    dataHolder.noteText.setTextColor(activity.getResources().getColor(R.color.commen_666666));
                    dataHolder.moneyText.setTextColor(activity.getResources().getColor(R.color.commen_FF752F));
                    dataHolder.quanTagImage.setSelected(false);
                    dataHolder.usedImage.setVisibility(View.GONE);
                    break;
                case 1:
                    dataHolder.titleText.setTextColor(activity.getResources().getColor(R.color.commen_cccccc));
                    dataHolder.tagText.setTextColor(activity.getResources().getColor(R.color.commen_cccccc));
                    dataHolder.noteText.setTextColor(activity.getResources().getColor(R.color.commen_cccccc));
                    dataHolder.moneyText.setTextColor(activity.getResources().getColor(R.color.commen_cccccc));
                    // Status 1 leaves quanTagImage unselected and marks usedImage selected. Status
                    // 2 below reverses both, so the same two image views tell the two states
                    // apart.
                    dataHolder.ticketImage.setImageResource(R.drawable.shape_card_ticket_hui_img);
                    dataHolder.quanTagImage.setSelected(false);
                    dataHolder.statusText.setVisibility(View.GONE);
                    dataHolder.usedImage.setVisibility(View.VISIBLE);
                    dataHolder.usedImage.setSelected(true);
                    break;
                case 2:
                    dataHolder.titleText.setTextColor(activity.getResources().getColor(R.color.commen_cccccc));
                    dataHolder.tagText.setTextColor(activity.getResources().getColor(R.color.commen_cccccc));
                    dataHolder.noteText.setTextColor(activity.getResources().getColor(R.color.commen_cccccc));
                    dataHolder.moneyText.setTextColor(activity.getResources().getColor(R.color.commen_cccccc));
                    dataHolder.ticketImage.setImageResource(R.drawable.shape_card_ticket_hui_img);
                    dataHolder.quanTagImage.setSelected(true);
                    dataHolder.statusText.setVisibility(View.GONE);
                    dataHolder.usedImage.setVisibility(View.VISIBLE);
                    dataHolder.usedImage.setSelected(false);
                    break;
            }
            // Type 0 hides the note and type 1 shows the cardzhu text. Any other type keeps the
            // note's previous visibility and text.
            switch (entity.voucherType) {
                case 0:
                    dataHolder.noteText.setVisibility(View.GONE);
                    break;
                case 1:
                    dataHolder.noteText.setVisibility(View.VISIBLE);
                    dataHolder.noteText.setText(R.string.cardzhu);
                    break;
            }
            // Checked after the type switch, so a scope 4 ticket always shows the step note. For
            // example, stepNum 3 gives 注：仅可用于游戏的第3步 even when voucherType is 0.
            if (entity.voucherScope == 4) {
                dataHolder.noteText.setVisibility(View.VISIBLE);
                dataHolder.noteText.setText("注：仅可用于游戏的第" + entity.stepNum + "步");
            }
            // formatMoney is called with 1 as its second argument, and the result is prefixed with
            // ¥.
            dataHolder.moneyText.setText("¥" + TextHelper.formatMoney(entity.voucherNum, 1));
            // The more view appears on any row whose voucherId equals that of the last item in
            // datas. A row that shares that id with the last item also shows it.
            if (entity.voucherId == datas.get(datas.size() - 1).voucherId) {
                dataHolder.moreText.setVisibility(View.VISIBLE);
            } else {
                dataHolder.moreText.setVisibility(View.GONE);
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 gets a DataViewHolder. Any other type is built by the base class and
        // bound there.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_card_ticket, parent, false);
            DataViewHolder holder = new DataViewHolder(view);
            holder.rootView = view.findViewById(R.id.v_root);
            holder.tagLayout = (LinearLayout) view.findViewById(R.id.ll_tag);
            holder.topLayout = (LinearLayout) view.findViewById(R.id.layout_top);
            holder.quanTagImage = (ImageView) view.findViewById(R.id.img_tag_quan);
            holder.dateText = (TextView) view.findViewById(R.id.tv_date);
            holder.lineView = view.findViewById(R.id.view_line);
            holder.moneyText = (TextView) view.findViewById(R.id.tv_money);
            // The typeface is applied once at creation, so recycled rows keep it without being set
            // again on bind.
            TaskDataManager.getInstance().setRobotoTypeface(activity, holder.moneyText);
            holder.titleText = (TextView) view.findViewById(R.id.tv_title);
            holder.ticketImage = (ImageView) view.findViewById(R.id.view_img);
            holder.tagText = (TextView) view.findViewById(R.id.tv_tag);
            holder.noteText = (TextView) view.findViewById(R.id.tv_zhu);
            holder.statusText = (TextView) view.findViewById(R.id.tv_status);
            holder.usedImage = (ImageView) view.findViewById(R.id.img_shiyong);
            holder.topView = view.findViewById(R.id.view_top);
            holder.moreText = (TextView) view.findViewById(R.id.tv_more);
            // The tag layout is made visible once here, and binding never changes it.
            holder.tagLayout.setVisibility(View.VISIBLE);
            return holder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Plain holder whose fields are filled in by onCreateViewHolder. Because it is an inner class,
     * the adapter can read its private fields.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private LinearLayout tagLayout, topLayout;
        private ImageView quanTagImage, ticketImage, usedImage;
        private View lineView, topView;
        private TextView dateText, titleText, noteText, tagText, statusText, moneyText, moreText;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
