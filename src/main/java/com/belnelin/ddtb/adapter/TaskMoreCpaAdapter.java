/*
 * Renders a list of TaskUploadStepEntity rows as a reward timeline bound through
 * ItemRewardDialogBinding. onCreateViewHolder builds a DataViewHolder for view types 0 and 28 and
 * hands every other type to BaseRcAdapter, and onBindViewHolder then gives that holder
 * datas.get(position) and its index. Each row shows the sum of three reward fields. The row's
 * position alone picks its label, icon, colours and connector lines, and extraReward is added to
 * the first row only.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.DecimalUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemRewardDialogBinding;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;

import annotations.RuntimeMarker;

import java.math.BigDecimal;

public class TaskMoreCpaAdapter extends BaseRcAdapter<TaskUploadStepEntity> {

    public int type;
    /**
     * Bonus added only to the total shown at position 0. The constructor always overwrites the 0
     * default.
     */
    public float extraReward = 0f;


    public TaskMoreCpaAdapter(Activity activity, int type, float extraReward) {
        super(activity);
        this.type = type;
        this.extraReward = extraReward;
    }

    /**
     * Holders built by the base adapter for other view types go back to its own binding, so only
     * DataViewHolder rows read datas here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            dataViewHolder.bind(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }

    }

    @RuntimeMarker
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only these two view types get the reward row layout. The binding is inflated with
        // attachToRoot false because RecyclerView attaches the item root itself.
        if (viewType == 0 || viewType == 28) {
            ItemRewardDialogBinding binding = ItemRewardDialogBinding.inflate(inflater, parent, false);
            return new DataViewHolder(binding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }

    }

    public class DataViewHolder extends BaseVH {

        ItemRewardDialogBinding binding;
        /**
         * Entity from the most recent bind, replaced each time this recycled holder is reused.
         */
        TaskUploadStepEntity entity;

        public DataViewHolder(ItemRewardDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object data, int position) {
            if (data != null) {
                //计算总的奖励
                entity = (TaskUploadStepEntity) data;
                BigDecimal reward = DecimalUtils.toBigDecimal(entity.mediaUserReward);
                BigDecimal vipAdd = DecimalUtils.toBigDecimal(entity.vipAdd);
                BigDecimal newUserReward = DecimalUtils.toBigDecimal(entity.newAdd);

                // Example: mediaUserReward 1.5, vipAdd 0.3 and newAdd 0.2 sum to 2.0, which is
                // passed to formatScaled with scale 2 and shown after a plus sign. Summing as
                // BigDecimal avoids float rounding in the addition.
                BigDecimal finalReward = reward.add(vipAdd).add(newUserReward);
                String rewards = DecimalUtils.formatScaled(finalReward, 2);

                binding.price.setText("+" + rewards);
                // The row count decides whether a connector line continues below the current row.
                int size = datas.size();
                // Only positions 0, 1 and 2 get a row-specific label, icon and colours. A later
                // row gets the price set above, with the label, icon, tag and connectors cleared.
                if (position == 0) {
                    // The first row replaces that price with the total plus extraReward, e.g. 2.0
                    // + 0.5 = 2.5, again formatted with scale 2.
                    String finalRewards = DecimalUtils.formatScaled(finalReward.add(DecimalUtils.toBigDecimal(Float.valueOf(extraReward))), 2);
                    binding.price.setText("+" + finalRewards);
                    // The first row has nothing above it, so its top connector is hidden. Its
                    // bottom connector shows only when a second row exists.
                    binding.topLine.setVisibility(View.GONE);
                    if (size > 1)
                        binding.bottomLine.setVisibility(View.VISIBLE);
                    else binding.bottomLine.setVisibility(View.GONE);
                    // The todayTask tag appears on the first row only when todayTaskDone equals 1.
                    // Any other value hides it.
                    if (entity.todayTaskDone == 1) {
                        binding.todayTask.setVisibility(View.VISIBLE);
                        binding.todayTask.setTextColor(activity.getResources().getColor(R.color.color_80EF4235));
                        binding.todayTask.setBackgroundResource(R.drawable.shape_tag_red_dark);
                    } else {
                        binding.todayTask.setVisibility(View.GONE);
                    }
                    binding.statusIcon.setImageResource(R.mipmap.ic_popup_fajiang_success);
                    binding.tip.setText("今天奖励");
                    binding.tip.setTextColor(activity.getResources().getColor(R.color.color_80611200));
                    binding.price.setTextColor(activity.getResources().getColor(R.color.color_80611200));
                } else if (position == 1) {
                    binding.topLine.setVisibility(View.VISIBLE);
                    // The second row links downward only when a third row follows, e.g. size 2
                    // hides it and size 3 shows it.
                    if (size > 2) binding.bottomLine.setVisibility(View.VISIBLE);
                    else binding.bottomLine.setVisibility(View.GONE);
                    binding.statusIcon.setImageResource(R.mipmap.ic_popup_fajiang_unsuccess);
                    binding.tip.setText("明天奖励");
                    binding.tip.setTextColor(activity.getResources().getColor(R.color.color_611200));
                    binding.todayTask.setVisibility(View.VISIBLE);
                    binding.todayTask.setTextColor(activity.getResources().getColor(R.color.color_EF4235));
                    binding.todayTask.setBackgroundResource(R.drawable.shape_tag_red_light);
                    binding.price.setTextColor(activity.getResources().getColor(R.color.color_611200));
                } else if (position == 2) {
                    binding.topLine.setVisibility(View.VISIBLE);
                    // The third row always ends the styled timeline, so its bottom connector is
                    // hidden whatever the size.
                    binding.bottomLine.setVisibility(View.GONE);
                    binding.statusIcon.setImageResource(R.mipmap.ic_popup_fajiang_unsuccess);
                    binding.tip.setText("后天奖励");
                    binding.tip.setTextColor(activity.getResources().getColor(R.color.color_80611200));
                    binding.todayTask.setVisibility(View.VISIBLE);
                    binding.todayTask.setTextColor(activity.getResources().getColor(R.color.color_80EF4235));
                    binding.todayTask.setBackgroundResource(R.drawable.shape_tag_red_dark);
                    binding.price.setTextColor(activity.getResources().getColor(R.color.color_80611200));
                } else {
                    binding.topLine.setVisibility(View.GONE);
                    binding.bottomLine.setVisibility(View.GONE);
                    binding.statusIcon.setImageDrawable(null);
                    binding.tip.setText("");
                    binding.todayTask.setVisibility(View.GONE);
                    binding.price.setTextColor(activity.getResources().getColor(R.color.color_80611200));
                }
            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
