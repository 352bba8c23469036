/*
 * Binds the user's task records into list rows, each with a title, icon, review status, medal tag,
 * source badge, reward breakdown and total, plus an optional date header showing that entry's
 * earnings. All values come from the TaskRecordEntity at the bound position. The adapter-level
 * fields rewardText and totalReward are reused as scratch space, and each bind overwrites them.
 * Tapping a row hands the entity to JumpManager together with a tag built from its position.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TaskRecordEntity;
import com.belnelin.ddtb.manager.JumpManager;

public class TaskRecordAdapter extends BaseRcAdapter<TaskRecordEntity> {
    public TaskRecordAdapter(Activity activity) {
        super(activity);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder itemViewHolder = (DataViewHolder) holder;
            // The entity is final so that the click listener created below can capture it.
            final TaskRecordEntity entity = datas.get(position);
            itemViewHolder.titleView.setText(entity.title);
            // The icon is loaded only when adLogo passes TextHelper's check. Otherwise the image
            // view is cleared on this bind.
            if (TextHelper.isNotEmptyOrZero(entity.adLogo)) {
                FrescoImageLoader.loadImage(itemViewHolder.iconView, Uri.parse(entity.adLogo));
            } else {
                itemViewHolder.iconView.setImageURI((Uri) null);
            }
            // Stays empty for status values other than -1, 0 and 1, so the status view then shows
            // no text.
            String status = "";
            switch (entity.status) {
                case -1:
                    itemViewHolder.prizeView.setVisibility(View.GONE);
                    // The rejection tip is appended after a Chinese comma only when present: tips
                    // "X" gives "未通过，X", and an empty or null tips gives just "未通过".
                    status = "未通过" + (TextUtils.isEmpty(entity.tips) ? "" : "，" + entity.tips);
                    itemViewHolder.statusView.setSelected(false);
                    break;
                case 1:
                    itemViewHolder.statusView.setSelected(true);
                    status = "已发放";
                    // Reset on every bind because the field is shared by all rows. A row with no
                    // breakdown must not show the previous row's text.
                    rewardText = "";
                    // A breakdown is built only when at least two of the three amounts are
                    // positive. For example, rewardMoney 1.0, newReward 0.5 and vipReward 0 give
                    // "任务1.0+奖励卡0.5" through float concatenation. A single positive amount leaves
                    // the text empty, so the prize line is hidden.
                    if (entity.rewardMoney > 0
                            && entity.newReward > 0
                            && entity.vipReward > 0) {
                        rewardText = "任务" + entity.rewardMoney + "+奖励卡" + entity.newReward + "+VIP" + entity.vipReward;
                    } else if (entity.rewardMoney > 0
                            && entity.newReward > 0) {
                        rewardText = "任务" + entity.rewardMoney + "+奖励卡" + entity.newReward;
                    } else if (entity.rewardMoney > 0
                            && entity.vipReward > 0) {
                        rewardText = "任务" + entity.rewardMoney + "+VIP" + entity.vipReward;
                    } else if (entity.newReward > 0
                            && entity.vipReward > 0) {
                        rewardText = "奖励卡" + entity.newReward + "+VIP" + entity.vipReward;
                    }
                    if (TextHelper.isNotEmptyOrZero(rewardText)) {
                        itemViewHolder.prizeView.setText(rewardText);
                        itemViewHolder.prizeView.setVisibility(View.VISIBLE);
                    } else {
                        itemViewHolder.prizeView.setVisibility(View.GONE);
                    }
                    break;
                case 0:
                    itemViewHolder.prizeView.setVisibility(View.GONE);
                    // Fills the wait_exam_time string resource with examineHour to show the
                    // pending review period.
                    status = String.format(activity.getResources().getString(R.string.wait_exam_time), entity.examineHour);
                    itemViewHolder.statusView.setSelected(false);
                    break;
            }
            // default sits before case 3, but Java still matches case 3 exactly. So 0 and 1 give
            // selected medal tags, 3 gives "冲顶", and every other value, 2 included, gives "铜牌".
            switch (entity.stepType){
                case 0:
                    itemViewHolder.tagView.setText("金牌");
                    itemViewHolder.tagView.setSelected(true);
                    break;
                case 1:
                    itemViewHolder.tagView.setText("银牌");
                    itemViewHolder.tagView.setSelected(true);
                    break;
                default:
                    itemViewHolder.tagView.setText("铜牌");
                    itemViewHolder.tagView.setSelected(false);
                    break;
                case 3:
                    itemViewHolder.tagView.setText("冲顶");
                    itemViewHolder.tagView.setSelected(false);
                    break;
            }
            // For dataSource 0 the index badge appears, unselected, only when adDataType is 1.
            // dataSource 1 always shows it selected, and any other source hides it.
            switch (entity.dataSource){
                case 0:
                    if(entity.adDataType==1){
                        itemViewHolder.indexView.setVisibility(View.VISIBLE);
                        itemViewHolder.indexView.setSelected(false);
                    }else {
                        itemViewHolder.indexView.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    itemViewHolder.indexView.setVisibility(View.VISIBLE);
                    itemViewHolder.indexView.setSelected(true);
                    break;
                default:
                    itemViewHolder.indexView.setVisibility(View.GONE);
            }
            // Concatenating with an empty string turns adStepName into text whatever its type.
            itemViewHolder.descView.setText(""+entity.adStepName);
            // Only positive amounts are added, so a negative value never lowers the total. For
            // example, 1.0, -0.5 and 0.2 sum to 1.2, which TextHelper formats to two decimal
            // places.
            totalReward = 0;
            if(entity.rewardMoney>0){
                totalReward+=entity.rewardMoney;
            }
            if(entity.newReward>0){
                totalReward+=entity.newReward;
            }
            if(entity.vipReward>0){
                totalReward+=entity.vipReward;
            }
            itemViewHolder.moneyView.setText("+" + TextHelper.formatMoney(totalReward, 2));
            itemViewHolder.statusView.setText(status);
            // A non-empty timeStr makes this row carry the header with its date and
            // totalEarnMoney. Otherwise the header is hidden so recycled rows don't keep an old
            // one.
            if (TextHelper.isNotEmptyOrZero(entity.timeStr)) {
                itemViewHolder.topLayout.setVisibility(View.VISIBLE);
                itemViewHolder.dateView.setText(entity.timeStr);
                itemViewHolder.priceView.setText("赚了" + TextHelper.formatMoney(entity.totalEarnMoney, 2) + "元");
            } else {
                itemViewHolder.topLayout.setVisibility(View.GONE);
            }
            // A new listener is set on each bind. It captures this bind's entity and position, and
            // the position becomes part of the tag passed to handleJumpEntityChecked.
            itemViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpManager.getInstance().handleJumpEntityChecked(activity, entity, "item_task_record_" + position);
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Scratch value shared by every row. After a bind it holds the text of the most recently bound
     * paid record.
     */
    public String rewardText = "";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only view type 0 gets the record layout, with its child views looked up once and cached
        // on the holder. Other types are delegated to the base adapter.
        switch (viewType) {
            case 0: {
                View view = inflater.inflate(R.layout.item_task_record, viewGroup, false);
                DataViewHolder holder = new DataViewHolder(view);
                holder.rootView = view.findViewById(R.id.v_root);
                holder.iconView = (SimpleDraweeView) view.findViewById(R.id.iv_icon);
                holder.titleView = (TextView) view.findViewById(R.id.tv_title);
                holder.moneyView = (TextView) view.findViewById(R.id.tv_money);
                holder.statusView = (TextView) view.findViewById(R.id.tv_status);
                holder.dateView = (TextView) view.findViewById(R.id.tv_date);
                holder.priceView = (TextView) view.findViewById(R.id.tv_price);
                holder.topLayout = (LinearLayout) view.findViewById(R.id.ll_top);
                holder.prizeView = (TextView) view.findViewById(R.id.tv_prize_bottom);
                holder.tagView = (TextView) view.findViewById(R.id.tv_tag);
                holder.descView = (TextView) view.findViewById(R.id.tv_des);
                holder.indexView = (TextView) view.findViewById(R.id.tv_index);
                return holder;
            }
            default:
                return super.onCreateViewHolder(viewGroup, viewType);
        }
    }

    /**
     * Running total for the row being bound, reset at the start of each total calculation.
     */
    public float totalReward=0;

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private SimpleDraweeView iconView;
        private TextView titleView;
        private TextView moneyView;
        private TextView extraView;
        private TextView statusView;
        private TextView dateView;
        private TextView priceView;
        private LinearLayout topLayout;
        private TextView prizeView;
        private TextView tagView;
        private TextView indexView;
        private TextView descView;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
