/*
 * Binds reward records to list rows, and uses the base adapter for any view type other than 0.
 * Each row shows the icon, title, a status text chosen from the status code, a medal tag chosen
 * from the step type, a source marker and the summed reward. A date header with the total earned
 * appears only on records whose timeStr was set by the activity. Because rows are recycled, every
 * optional view is explicitly shown or hidden on each bind. Tapping a row opens the task, tagged
 * with its bind position.
 */
package com.cyrilia.task.taskrecord.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrilia.task.R;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.api.JumpManager;
import com.cyrilia.task.base.BaseRecyclerAdapter;
import com.cyrilia.task.entity.TaskRecordEntity;
import com.cyrilia.task.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.ImageShowder;

public class TaskRecordAdapter extends BaseRecyclerAdapter<TaskRecordEntity> {

    public TaskRecordAdapter(Activity a) {
        super(a);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a record row; its child views are looked up once here and kept in the
        // holder so binding needs no lookups.
        if (viewType == 0) {
            View itemView = inflater.inflate(R.layout.item_task_record, parent, false);
            TaskRecordViewHolder holder = new TaskRecordViewHolder(itemView);
            holder.rootView = itemView.findViewById(R.id.v_root);
            holder.iconView = itemView.findViewById(R.id.iv_icon);
            holder.titleText = itemView.findViewById(R.id.tv_title);
            holder.moneyText = itemView.findViewById(R.id.tv_money);
            TaskManager.getInstance().setDinTypeface(activity, holder.moneyText);
            holder.statusText = itemView.findViewById(R.id.tv_status);
            holder.dateText = itemView.findViewById(R.id.tv_date);
            holder.priceText = itemView.findViewById(R.id.tv_price);
            holder.topLayout = itemView.findViewById(R.id.ll_top);
            holder.prizeBottomText = itemView.findViewById(R.id.tv_prize_bottom);
            holder.tagText = itemView.findViewById(R.id.tv_tag);
            holder.descText = itemView.findViewById(R.id.tv_des);
            holder.indexText = itemView.findViewById(R.id.tv_index);
            return holder;

        }else{
            // Any other view type is created by the base adapter.
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Shared across all rows and rewritten on each bind of an approved record; it only buffers
     * that row's prize text.
     */
    public String rewardText = "";

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder_, final int position) {
        if (holder_ instanceof TaskRecordViewHolder) {
            final TaskRecordViewHolder holder = (TaskRecordViewHolder) holder_;
            // The position indexes straight into the adapter's data list, so rows and data must
            // stay in the same order.
            final TaskRecordEntity entity = dataList.get(position);
            holder.titleText.setText(entity.title);
            if (StringUtils.isNotEmpty(entity.adLogo)) {
                ImageShowder.show(holder.iconView, Uri.parse(entity.adLogo));
            } else {
                // Clearing the image stops a recycled row from keeping the previous record's icon.
                holder.iconView.setImageURI((Uri) null);
            }

            String statusStr = "";
            // Status -1 is rejected and 0 is pending review; both hide the prize line. Status 1 is
            // paid out and shows the prize line. The selected state separates status 1 from the
            // others.
            switch (entity.status) {
                case -1:
                    holder.prizeBottomText.setVisibility(View.GONE);
                    holder.statusText.setSelected(false);
                    statusStr = "未通过";
                    break;
                case 0:
                    holder.prizeBottomText.setVisibility(View.GONE);
                    holder.statusText.setSelected(false);
                    statusStr = "待审核";
                    break;
                case 1:
                    holder.statusText.setSelected(true);
                    rewardText = "";
                    // The text is always "任务" followed by the reward, so this string is never
                    // empty and the prize line is shown for every paid-out record.
                    rewardText = "任务" + entity.reward;
                    if (StringUtils.isNotEmpty(rewardText)) {
                        holder.prizeBottomText.setText(rewardText);
                        holder.prizeBottomText.setVisibility(View.VISIBLE);
                    } else {
                        holder.prizeBottomText.setVisibility(View.GONE);
                    }
                    statusStr = "已发放";
                    break;
            }

            // Step types 0 to 3 map to the gold, silver, bronze and top tags; any other value
            // clears the tag so a recycled row shows none.
            switch (entity.stepType) {
                case 0:
                    //金牌
                    holder.tagText.setText("[金牌]");
                    break;
                case 1:
                    //银牌
                    holder.tagText.setText("[银牌]");
                    break;
                case 2:
                    //铜牌
                    holder.tagText.setText("[铜牌]");
                    break;
                case 3:
                    //冲顶
                    holder.tagText.setText("[冲顶]");
                    break;
                default:
                    holder.tagText.setText("");
                    break;
            }

            // Source 0 shows the marker unselected only when adDataType is 1, source 1 shows it
            // selected, and any other source hides it.
            switch (entity.dataSource) {
                case 0:
                    if(entity.adDataType == 1){
                        holder.indexText.setVisibility(View.VISIBLE);
                        holder.indexText.setSelected(false);
                    }else{
                        holder.indexText.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    holder.indexText.setVisibility(View.VISIBLE);
                    holder.indexText.setSelected(true);
                    break;
                default:
                    holder.indexText.setVisibility(View.GONE);
                    break;
            }

            // Concatenating with an empty string turns a null step name into the text "null"
            // instead of passing null.
            holder.descText.setText(""+entity.adStepName);

            // Only positive parts are added, so zero or negative values count as nothing. Example:
            // reward 5, newReward 0 and vipReward 2 give "+7".
            totalReward = 0;
            if(entity.reward > 0) totalReward = totalReward + entity.reward;
            if(entity.newReward > 0) totalReward = totalReward + entity.newReward;
            if(entity.vipReward > 0) totalReward = totalReward + entity.vipReward;

            holder.moneyText.setText("+" + totalReward);
            holder.statusText.setText(statusStr);

            // Only the first record of each date carries timeStr, so the header appears once per
            // date group and is hidden on every other row.
            if (StringUtils.isNotEmpty(entity.timeStr)) {
                holder.topLayout.setVisibility(View.VISIBLE);
                holder.dateText.setText(entity.timeStr);
                holder.priceText.setText("赚了" + entity.totalEarn);
            } else {
                holder.topLayout.setVisibility(View.GONE);
            }

            // The listener captures the position at bind time; the tag passed to openTask is built
            // from that value.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpManager.getInstance().openTask(activity,entity,"item_task_record_" + position);
                }
            });
        } else {
            // Holders from the base adapter's view types are bound by the base class.
            super.onBindViewHolder(holder_, position);
        }
    }

    /**
     * Shared scratch field, reset to 0 at the start of every record bind, so it holds only the
     * last bound row's total.
     */
    public long totalReward = 0;
    /**
     * Holds the row views that onCreateViewHolder assigns once per inflated row.
     */
    public class TaskRecordViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private SimpleDraweeView iconView;
        private TextView titleText,extraText,moneyText,statusText,prizeBottomText,dateText,priceText;
        private LinearLayout topLayout;
        private TextView tagText,descText,indexText;
        public TaskRecordViewHolder(View itemView) {
            super(itemView);
        }
    }
}
