/*
 * Renders a list of upload steps, one row per TaskUploadStepEntity, showing its name, reward,
 * medal tag and a status that makes the row look active, completed or locked. The constructor
 * keeps the Activity for colours and the price typeface. onCreateViewHolder builds a
 * DataViewHolder for view type 0 and caches its child views. onBindViewHolder then fills those
 * views from datas and wires two click handlers, and any other view type falls back to
 * BaseRcAdapter. Row taps reach the host only after setListener has been called with a non-null
 * listener.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.manager.TaskDataManager;

public class TaskUploadManystepsAdapter extends BaseRcAdapter<TaskUploadStepEntity> {

    /**
     * Receives the adapter position of a tapped row; while it is null, row taps do nothing.
     */
    private OnStepClickListener listener;

    public void setListener(OnStepClickListener listener) {
        this.listener = listener;
    }

    public TaskUploadManystepsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 gets the step layout; every other type is built by BaseRcAdapter.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_task_many_steps, parent, false);
            DataViewHolder dataViewHolder = new DataViewHolder(view);
            dataViewHolder.rootView = view.findViewById(R.id.v_root);
            dataViewHolder.topLayout = view.findViewById(R.id.ll_top);
            dataViewHolder.leftView = view.findViewById(R.id.view_left);
            dataViewHolder.dateText = (TextView) view.findViewById(R.id.tv_date);
            dataViewHolder.descText = (TextView) view.findViewById(R.id.tv_des);
            dataViewHolder.priceText = (TextView) view.findViewById(R.id.tv_price);
            // The typeface does not depend on the row, so it is applied once per created holder
            // instead of on every bind.
            TaskDataManager.getInstance().setRobotoTypeface(activity, dataViewHolder.priceText);
            dataViewHolder.statusText = (TextView) view.findViewById(R.id.tv_status);
            dataViewHolder.tagText = (TextView) view.findViewById(R.id.tv_tag);
            dataViewHolder.layoutCard = view.findViewById(R.id.layout_card);
            dataViewHolder.cardText = (TextView) view.findViewById(R.id.tv_card);

            return dataViewHolder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            TaskUploadStepEntity step = datas.get(position);
            // The left view is hidden only on the first row; both branches set it because holders
            // are recycled between positions.
            if (position == 0) {
                dataViewHolder.leftView.setVisibility(View.GONE);
            } else {
                dataViewHolder.leftView.setVisibility(View.VISIBLE);
            }
            dataViewHolder.dateText.setText(step.tabName);
            // Starts as the plain reward; the default and -2 branches below may overwrite it with
            // reward plus card amount.
            dataViewHolder.priceText.setText("+" + step.reward);
            // stepType 0, 1 and 2 map to gold, silver and bronze tags; any other value leaves the
            // tag text as the view already had it.
            switch (step.stepType) {
                case 0:
                    //金牌
                    dataViewHolder.tagText.setText("金牌");
                    break;
                case 1:
                    //银牌
                    dataViewHolder.tagText.setText("银牌");
                    break;
                case 2:
                    //铜牌
                    dataViewHolder.tagText.setText("铜牌");
                    break;
            }
            // Statuses 2 and 3 render as completed and grey, -2 as locked (except on the first
            // row), and every other value as available; Java matches cases by value, so placing
            // default before case -2 does not send -2 to it.
            switch (step.showStatus) {
                case 2:
                case 3:
                    dataViewHolder.descText.setText(step.describle);
                    dataViewHolder.statusText.setSelected(false);
                    dataViewHolder.statusText.setText("已完成");
                    dataViewHolder.layoutCard.setVisibility(View.INVISIBLE);
                    dataViewHolder.dateText.setSelected(false);
                    dataViewHolder.topLayout.setSelected(false);
                    dataViewHolder.tagText.setBackgroundResource(R.drawable.shape_task_tag_999999);
                    dataViewHolder.tagText.setTextColor(activity.getResources().getColor(R.color.commen_999999));
                    break;
                default:
                    // Example: reward 1.5 with cardMoney 0.3 shows the card line built from
                    // formatMoney(0.3, 1) and replaces the price with formatMoney(1.8, 2).
                    if (step.cardMoney > 0) {
                        dataViewHolder.layoutCard.setVisibility(View.VISIBLE);
                        dataViewHolder.cardText.setText("奖励卡已" + "+" + TextHelper.formatMoney(step.cardMoney, 1));
                        dataViewHolder.priceText.setText("+" + TextHelper.formatMoney(step.cardMoney + step.reward, 2));
                    } else {
                        dataViewHolder.layoutCard.setVisibility(View.INVISIBLE);
                    }
                    dataViewHolder.tagText.setBackgroundResource(R.drawable.shape_task_tag_white);
                    dataViewHolder.tagText.setTextColor(activity.getResources().getColor(R.color.white));
                    dataViewHolder.descText.setText(step.describle);
                    dataViewHolder.statusText.setSelected(true);
                    dataViewHolder.statusText.setText("可进行");
                    dataViewHolder.dateText.setSelected(true);
                    dataViewHolder.topLayout.setSelected(true);
                    break;
                case -2:
                    // A locked step in the first position is still drawn as available, so the list
                    // always opens with a step the user can act on.
                    if (position == 0) {
                        if (step.cardMoney > 0f) {
                            dataViewHolder.layoutCard.setVisibility(View.VISIBLE);
                            dataViewHolder.cardText.setText("奖励卡已" + "+" + TextHelper.formatMoney(step.cardMoney, 1));
                            dataViewHolder.priceText.setText("+" + TextHelper.formatMoney(step.cardMoney + step.reward, 2));
                            // Clearing cardMoney on the entity means the card bonus shows only on
                            // the first bind; a later rebind of the same step takes the else
                            // branch and hides the card.
                            step.cardMoney = 0f;
                        } else {
                            dataViewHolder.layoutCard.setVisibility(View.INVISIBLE);
                        }
                        dataViewHolder.tagText.setBackgroundResource(R.drawable.shape_task_tag_white);
                        dataViewHolder.tagText.setTextColor(activity.getResources().getColor(R.color.white));
                        dataViewHolder.descText.setText(step.describle);
                        dataViewHolder.statusText.setSelected(true);
                        dataViewHolder.statusText.setText("可进行");
                        dataViewHolder.dateText.setSelected(true);
                        dataViewHolder.topLayout.setSelected(true);
                    } else {
                        // Locked rows hide the card, grey out the tag and replace the real
                        // description with a "view after unlocking" text.
                        dataViewHolder.layoutCard.setVisibility(View.INVISIBLE);
                        dataViewHolder.tagText.setBackgroundResource(R.drawable.shape_task_tag_999999);
                        dataViewHolder.tagText.setTextColor(activity.getResources().getColor(R.color.commen_999999));
                        dataViewHolder.descText.setText("解锁后查看");
                        dataViewHolder.statusText.setSelected(false);
                        dataViewHolder.statusText.setText("未解锁");
                        dataViewHolder.dateText.setSelected(false);
                        dataViewHolder.topLayout.setSelected(false);

                    }
                    break;
            }
            // A new listener is attached on every bind so that it captures the step currently
            // bound to this holder.
            dataViewHolder.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(step.showStatus != -2 && step.showStatus != 2 && step.showStatus != 3){
                        // Whether the bronze notice toast appears depends on the tab name
                        // containing the bronze word, not on stepType.
                        if (step.tabName.contains("铜牌")){
                            InputToastHelper.showFilteredToast("当天为铜牌任务，无法用于签到和一元提现，请知悉～");
                        }
                    }
                }
            });
            // The position passed to the listener is the one captured when this row was bound.
            dataViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onStepClick(position);
                    }
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * The child fields are assigned by onCreateViewHolder rather than by this constructor, so they
     * are filled only for holders created there.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private View leftView;
        private TextView dateText;
        private TextView priceText;
        private TextView tagText;
        private TextView statusText;
        private TextView descText;
        private LinearLayout layoutCard;
        private TextView cardText;
        private LinearLayout topLayout;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the host to react to a tapped row, identified by its adapter position.
     */
    public interface OnStepClickListener {
        void onStepClick(int position);
    }
}
