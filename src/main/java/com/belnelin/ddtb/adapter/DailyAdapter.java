/*
 * Renders today's daily-task rows in a RecyclerView and routes taps either to a DailyTaskListener
 * or to an app-wide broadcast. onCreateViewHolder builds a DataViewHolder for view type 0 and
 * leaves other types to BaseRcAdapter. onBindViewHolder passes the holder the item at that
 * position in the inherited datas list. Each holder keeps the entity it last bound so that its
 * click handler can read that row's status and type.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.TextHelper;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TodayDailyEntity;
import com.belnelin.ddtb.manager.TaskDataManager;

public class DailyAdapter extends BaseRcAdapter<TodayDailyEntity> {

    /**
     * Receives task and header taps. It stays null until setListener is called, and while it is
     * null those taps do nothing.
     */
    public DailyTaskListener listener;

    public void setListener(DailyTaskListener listener) {
        this.listener = listener;
    }

    public DailyAdapter(Activity activity) {
        super(activity);
    }


    /**
     * Holds one row; the header strip is part of every row's layout but is made visible on the
     * first row alone.
     */
    public class DataViewHolder extends BaseVH {

        private LinearLayout topLayout;

        private TextView topDescText;

        private View reLayout;

        private LinearLayout rootLayout;

        private TextView statusText;

        private TextView descText;

        private TextView priceText;

        private TextView numText;
        private ImageView faceImage;
        private TextView topTipsText;
        private TodayDailyEntity entity;

        public DataViewHolder(View itemView) {
            super(itemView);
            topLayout = itemView.findViewById(R.id.ll_top);
            // The header strip and the row body both use this holder as their click listener, and
            // onClick tells them apart by view id.
            topLayout.setOnClickListener(this);
            reLayout = itemView.findViewById(R.id.re_layout);
            rootLayout = itemView.findViewById(R.id.v_root);
            rootLayout.setOnClickListener(this);
            faceImage = itemView.findViewById(R.id.img_face);
            topDescText = itemView.findViewById(R.id.tv_top_des);
            descText = itemView.findViewById(R.id.tv_des);
            statusText = itemView.findViewById(R.id.tv_status);
            priceText = itemView.findViewById(R.id.tv_price);
            // The price and progress counters get the Roboto typeface from TaskDataManager once,
            // when the holder is created, not on each bind.
            TaskDataManager.getInstance().setRobotoTypeface(activity, priceText);
            numText = itemView.findViewById(R.id.tv_num);
            TaskDataManager.getInstance().setRobotoTypeface(activity, numText);
            topTipsText = itemView.findViewById(R.id.tv_top_tips);
            topDescText.setText("日常任务");
            topTipsText.setText(" (拿到奖励的任务才算有效）");
        }

        @Override
        public void bind(Object item, int position) {
            if (item == null) {
                return;
            }
            entity = (TodayDailyEntity) item;
            // Position 0 shows the reLayout header; every other row sets it to GONE so it takes no
            // space.
            if (position == 0) {
                reLayout.setVisibility(View.VISIBLE);
            } else {
                reLayout.setVisibility(View.GONE);
            }

            // Status 0 can be claimed, 1 is already claimed and drawn selected, and -1 sends the
            // user elsewhere. Any other value leaves the text from the entity this recycled row
            // showed before.
            if (entity.status == 0) {
                statusText.setSelected(false);
                statusText.setText("领取");
            } else if (entity.status == 1) {
                statusText.setSelected(true);
                statusText.setText("已领取");
            } else if (entity.status == -1) {
                statusText.setText("前往");
                statusText.setSelected(false);
            }
            // The description is written only when it is non-empty; an empty one clears the text
            // the recycled row last showed.
            if (TextHelper.isNotEmptyOrZero(entity.description)) {
                descText.setText(entity.description);
            } else {
                descText.setText("");
            }

            priceText.setText(entity.reward + "");

            // Type 1 counts whole steps, truncating both numbers, so 3.0 of 5.0 shows "3/5". Type
            // 2 shows both amounts through formatMoney with two decimals and selects the face
            // image.
            if (entity.type == 1) {
                numText.setText((int) entity.alreadyDoneNum + "/" + (int) entity.requiretTotalNum);
                faceImage.setSelected(false);
            } else if (entity.type == 2) {
                faceImage.setSelected(true);
                numText.setText(TextHelper.formatMoney(entity.alreadyDoneNum, 2) + "/" + TextHelper.formatMoney(entity.requiretTotalNum, 2));
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.v_root) {
                if (entity != null) {
                    // The event is logged before the status check, so taps on claimed rows are
                    // counted even though they trigger nothing else.
                    AnalyticsHelper.onEvent(activity, "daily_" + entity.type + "_" + entity.requiretTotalNum);
                    if (entity.status == -1) {
                        // Status -1 fires this broadcast from the activity instead of calling the
                        // listener, status 0 goes to onTaskClick, and status 1 does nothing beyond
                        // the analytics event.
                        activity.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_cpl"));
                    } else if (entity.status == 0) {
                        if (listener != null)
                            listener.onTaskClick(entity);
                    }
                }
            } else if (v.getId() == R.id.ll_top) {
                if (listener != null)
                    listener.onTopClick();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        } else {
            // Holders of any other type fall back to BaseRcAdapter's binding.
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_daily_task, parent, false);
            return new DataViewHolder(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }


    /**
     * Implemented by the host screen: onTaskClick gets an entity whose status is 0, and onTopClick
     * gets the header tap.
     */
    public interface DailyTaskListener {
        void onTaskClick(TodayDailyEntity entity);

        void onTopClick();
    }
}
