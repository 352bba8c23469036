/*
 * Renders a list of reward steps as cards. Each row shows a 1-based step label taken from its
 * position, the reward amount, the description, a claimed or claimable state and a medal tag
 * chosen by stepType. Tapping a claimable row passes its entity to the TaskCplRewardListener. View
 * type 0 gets its views looked up once in onCreateViewHolder, and every other type is created and
 * bound by BaseRcAdapter.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TaskCplRewardEntity;
import com.belnelin.ddtb.listener.TaskCplRewardListener;
import com.belnelin.ddtb.manager.TaskDataManager;

public class TaskCplAndCpalAdapter extends BaseRcAdapter<TaskCplRewardEntity> {

    private TaskCplRewardListener listener;

    public TaskCplAndCpalAdapter(Activity activity, TaskCplRewardListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            // The adapter position indexes datas directly, so for DataViewHolder rows the
            // positions must line up one to one with the base class list.
            final TaskCplRewardEntity entity = datas.get(position);
            // The step label is 1-based, so position 0 reads as step 1.
            dataViewHolder.dateText.setText("第" + (position + 1) + "步");
            // This is the base reward text; the unclaimed branch below replaces it, while a
            // claimed row keeps it.
            dataViewHolder.moneyText.setText("+" + TextHelper.formatMoney(entity.mediaUserReward, 2));
            dataViewHolder.descText.setText(entity.describle);

            // Any nonzero status counts as claimed. The card layout is removed and the status text
            // is unselected, so no card bonus is shown.
            if (entity.status != 0) {
                dataViewHolder.cardLayout.setVisibility(View.GONE);
                dataViewHolder.statusText.setSelected(false);
                dataViewHolder.statusText.setText("已领取");
            } else {
                dataViewHolder.statusText.setSelected(true);
                dataViewHolder.statusText.setText("点击领取");
                // A card bonus is added into the displayed amount. For example, mediaUserReward
                // 1.5 and cardMoney 0.5 pass 2.0 to formatMoney.
                if (entity.cardMoney > 0) {
                    dataViewHolder.cardText.setText("奖励卡已+" + entity.cardMoney);
                    dataViewHolder.moneyText.setText("+" + TextHelper.formatMoney((entity.mediaUserReward + entity.cardMoney), 2));
                    dataViewHolder.cardText.setVisibility(View.VISIBLE);
                    dataViewHolder.cardLayout.setVisibility(View.VISIBLE);
                } else {
                    dataViewHolder.moneyText.setText("+" + TextHelper.formatMoney(entity.mediaUserReward, 2));
                    // INVISIBLE keeps the card area's space for claimable rows without a bonus,
                    // whereas claimed rows use GONE and collapse it.
                    dataViewHolder.cardLayout.setVisibility(View.INVISIBLE);
                    dataViewHolder.cardText.setVisibility(View.GONE);
                }
            }

            // A stepType of 0, 1 or 2 selects the gold, silver or bronze tag, and any other value
            // falls back to the gold tag.
            switch (entity.stepType) {
                case 0:
                    dataViewHolder.tagText.setText("(金牌)");
                    break;
                case 1:
                    dataViewHolder.tagText.setText("(银牌)");
                    break;
                case 2:
                    dataViewHolder.tagText.setText("(铜牌)");
                    break;
                default:
                    dataViewHolder.tagText.setText("(金牌)");
                    break;
            }

            // The click handler is set again on every bind because holders are recycled. It uses
            // the captured entity and reads its status at click time, so a claimed row ignores
            // taps.
            dataViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (entity.status == 0) {
                        listener.onReward(entity);
                    }
                }
            });
        } else {
            // Rows that are not DataViewHolder are bound by the base adapter.
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Its view fields are filled only by onCreateViewHolder, not by the constructor.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {

        private TextView dateText;
        private TextView tagText;
        private TextView descText;
        private TextView moneyText;
        private TextView cardText;
        private LinearLayout topLayout;
        private LinearLayout cardLayout;
        private TextView statusText;
        private View rootView;

        public DataViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 uses this card layout; the base class creates every other type.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_task_cpl_and_cpa, parent, false);
            DataViewHolder vh = new DataViewHolder(view);
            vh.rootView = view.findViewById(R.id.v_root);
            vh.topLayout = view.findViewById(R.id.ll_top);
            // The top layout is marked selected once at creation and bind never changes it.
            vh.topLayout.setSelected(true);
            vh.dateText = view.findViewById(R.id.tv_date);
            vh.tagText = view.findViewById(R.id.tv_tag);
            vh.cardText = view.findViewById(R.id.tv_card);
            vh.cardLayout = view.findViewById(R.id.layout_card);
            vh.moneyText = view.findViewById(R.id.tv_money);
            // Applies the Roboto typeface to the money text once per holder rather than on every
            // bind.
            TaskDataManager.getInstance().setRobotoTypeface(activity, vh.moneyText);
            vh.descText = view.findViewById(R.id.tv_des);
            vh.statusText = view.findViewById(R.id.tv_status);
            return vh;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

}
