/*
 * Fills a dialog list with today's task steps: each row shows the step's comment on the left and
 * its todayRight text on the right, with a divider under every row except the last. View type 0
 * gets this holder, and other types are built by BaseRcAdapter.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TaskDialogStep;

public class TodayTaskDialogAdapter extends BaseRcAdapter<TaskDialogStep> {
    public TodayTaskDialogAdapter(Activity activity) {
        super(activity);
    }

    private String title;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View v = inflater.inflate(R.layout.item_today_task_dialog, parent, false);

            return new DataViewHolder(v);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View dividerView;
        private TextView leftText;
        private TextView rightText;


        private TaskDialogStep entity;

        public DataViewHolder(View itemView) {
            super(itemView);
            dividerView = itemView.findViewById(R.id.view_taday);
            leftText = (TextView) itemView.findViewById(R.id.tv_today_left);
            rightText = (TextView) itemView.findViewById(R.id.tv_today_right);
        }

        public void bind(Object item, int position) {
            if (item != null) {
                // Both branches set the divider because holders are recycled; with 3 items,
                // positions 0 and 1 show it and position 2 hides it.
                if (position == datas.size() - 1) {
                    dividerView.setVisibility(View.GONE);
                } else {
                    dividerView.setVisibility(View.VISIBLE);
                }
                entity = (TaskDialogStep) item;
                // Concatenating with an empty string turns comment into text whatever its type; a
                // null reference would show as "null".
                leftText.setText("" + entity.comment);
                rightText.setText(entity.todayRight);
            }
        }
    }

}
