/*
 * Adapter that shows withdrawal records, creating record rows for view type 0 and leaving other
 * view types to the base adapter. Each row copies the record's tips, status name, creation time
 * and cash title into text views. It picks one of two icons from the record type given at
 * construction.
 */
package com.cyrilia.task.withdraw.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrilia.task.R;
import com.cyrilia.task.base.BaseRecyclerAdapter;
import com.cyrilia.task.entity.CashRecordEntity;
import com.cyrilia.task.withdraw.CashRecordFragment;

public class CashRecordAdapter extends BaseRecyclerAdapter<CashRecordEntity> {

    /**
     * Record type passed in by CashRecordFragment. Only TYPE_NORMAL is checked, so every other
     * value gets the second icon.
     */
    private int type;

    public CashRecordAdapter(Activity activity, int type) {
        super(activity);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecordViewHolder) {
            RecordViewHolder viewHolder = (RecordViewHolder) holder;
            // Record fields are shown exactly as given, with no formatting or fallback text.
            final CashRecordEntity cashRecordEntity = dataList.get(position);

            viewHolder.tipsText.setText(cashRecordEntity.tips);
            viewHolder.statusText.setText(cashRecordEntity.statusName);
            viewHolder.timeText.setText(cashRecordEntity.createTime);

            viewHolder.moneyText.setText(cashRecordEntity.cashTitle);

            // TYPE_NORMAL shows cash_icon2_normal, while TYPE_ALTERNATE and TYPE_FIRST_WITHDRAW
            // both show cash_icon1_normal.
            viewHolder.iconView.setImageResource(type == CashRecordFragment.TYPE_NORMAL ?  R.mipmap.cash_icon2_normal : R.mipmap.cash_icon1_normal);

            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clicks on a record are consumed without action
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the record row. Its views are looked up once and kept on the holder for
        // binding.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_cash_record, parent, false);
            RecordViewHolder viewHolder = new RecordViewHolder(view);
            viewHolder.rootView = view.findViewById(R.id.v_root);
            viewHolder.tipsText = view.findViewById(R.id.tv_text);
            viewHolder.statusText = view.findViewById(R.id.tv_status);
            viewHolder.timeText = view.findViewById(R.id.tv_time);
            viewHolder.moneyText = view.findViewById(R.id.tv_money);
            viewHolder.iconView = view.findViewById(R.id.iv_icon);
            return viewHolder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Holds the record row's views, which onCreateViewHolder assigns after construction.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {

        private View rootView;

        private TextView tipsText;
        private TextView statusText;
        private TextView timeText;
        private TextView moneyText;
        private ImageView iconView;

        public RecordViewHolder(View itemView) {
            super(itemView);
        }
    }
}
