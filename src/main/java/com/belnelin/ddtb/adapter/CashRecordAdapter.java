/*
 * Lists cash withdrawal records in a RecyclerView on top of BaseRcAdapter, copying each record's
 * tips, status name, creation time and cash title into one row. The type fixed at construction
 * chooses the icon for every row. View type 0 rows are built here and other types are left to the
 * base adapter.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.CashRecordEntity;

public class CashRecordAdapter extends BaseRcAdapter<CashRecordEntity> {

    /**
     * Set once in the constructor: 1 selects cash_icon2_normal for all rows, and any other value
     * selects cash_icon1_normal.
     */
    private int type;

    public CashRecordAdapter(Activity activity, int type) {
        super(activity);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            final CashRecordEntity entity = datas.get(position);
            // Texts are shown exactly as stored, with no formatting. The icon is reset on every
            // bind, so a recycled row never keeps a wrong icon.
            dataViewHolder.tipsText.setText(entity.tips);
            dataViewHolder.statusText.setText(entity.statusName);
            dataViewHolder.timeText.setText(entity.createTime);
            dataViewHolder.moneyText.setText(entity.cashTitle);
            dataViewHolder.iconImage.setImageResource(type == 1 ? R.mipmap.cash_icon2_normal : R.mipmap.cash_icon1_normal);

            dataViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else
            super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The child views are looked up once here and cached in the holder, so each bind only
            // sets values.
            View view = inflater.inflate(R.layout.item_cash_record,
                    parent, false);
            DataViewHolder holder = new DataViewHolder(view);
            holder.rootView = view.findViewById(R.id.v_root);
            holder.tipsText = (TextView) view.findViewById(R.id.tv_text);
            holder.statusText = (TextView) view.findViewById(R.id.tv_status);
            holder.timeText = (TextView) view.findViewById(R.id.tv_time);
            holder.moneyText = (TextView) view.findViewById(R.id.tv_money);
            holder.iconImage = (ImageView) view.findViewById(R.id.iv_icon);
            return holder;
        } else
            return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * The fields are assigned by onCreateViewHolder after construction.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private ImageView iconImage;
        private TextView statusText;
        private TextView timeText;
        private TextView moneyText;
        private TextView tipsText;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }

}
