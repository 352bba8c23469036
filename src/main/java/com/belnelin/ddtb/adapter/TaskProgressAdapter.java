/*
 * Renders a task's reward steps as a vertical timeline, one row per TaskUploadStepEntity. The
 * adapter holds the TaskEntity used for navigation and a shared clicking flag, and each
 * DataViewHolder reads both when its row is tapped. Binding first resets every row to a grey,
 * unselected look, then recolours it by step status, because recycled holders keep whatever the
 * previous row set. Rows show the connector lines, the step's total reward, a medal tag and an
 * optional extra-reward card. Tapping the row opens the task detail only for today's available
 * step; a not-started step shows a toast instead.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.DecimalUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemTaskCpaTimezhouBinding;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.manager.JumpManager;

public class TaskProgressAdapter extends BaseRcAdapter<TaskUploadStepEntity> {
    public TaskProgressAdapter(Activity activity) {
        super(activity);
    }

    public View headerView;

    public View getHeaderView() {
        return headerView;
    }

    /**
     * Must be called before rows can react to taps, since onClick does nothing while taskEntity is
     * null.
     */
    public void setTaskEntity(TaskEntity taskEntity) {
        this.taskEntity = taskEntity;
    }

    public TaskEntity taskEntity;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always creates a DataViewHolder, so the super branch only handles
        // holders made elsewhere by the base class.
        if (holder instanceof DataViewHolder) {
            DataViewHolder itemViewHolder = (DataViewHolder) holder;
            itemViewHolder.bind(datas.get(position), position);
        } else super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The viewType is ignored, so every row uses the same timeline item layout.
        ItemTaskCpaTimezhouBinding binding = ItemTaskCpaTimezhouBinding.inflate(inflater, viewGroup, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        private ItemTaskCpaTimezhouBinding binding;
        private TaskUploadStepEntity stepEntity;

        /**
         * The holder registers itself as the root view's click listener, so taps anywhere on the
         * row reach onClick below.
         */
        public DataViewHolder(ItemTaskCpaTimezhouBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            binding.getRoot().setOnClickListener(this);
        }

        /**
         * Hides the upper connector on the first row and the lower one on the last, so the
         * timeline has no loose ends. With a single row, position 0 also equals size - 1, so both
         * lines are hidden.
         */
        private void updateLineVisibility(int position) {
            if (position == 0) {
                binding.upperLine.setVisibility(View.INVISIBLE);
                binding.lowerLine.setVisibility(datas.size() == 1 ? View.INVISIBLE : View.VISIBLE);
            } else if (position == datas.size() - 1) {
                binding.upperLine.setVisibility(View.VISIBLE);
                binding.lowerLine.setVisibility(View.INVISIBLE);
            } else {
                binding.upperLine.setVisibility(View.VISIBLE);
                binding.lowerLine.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 绑定数据到ViewHolder的子项视图
         *
         * @param item     数据项对象
         * @param position 列表项位置
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object item, int position) {
            // stepEntity is kept on the holder so that onClick can check the step that is
            // currently bound to this row.
            this.stepEntity = (TaskUploadStepEntity) item;
            if (stepEntity == null) {
                return;
            }
            //进度金额
            binding.moneyText.setText("+" + DecimalUtils.addFloatsAsStringTwoDecimals(new float[]{stepEntity.mediaUserReward, stepEntity.cardMoney, stepEntity.vipAdd}));
            //进度奖励说明
            binding.rewardCard.getRoot().setVisibility(View.GONE); //先隐藏，有数据再设置为显示

            binding.dateText.setText(stepEntity.stepTime);
            // position is the adapter position passed to bind, and it is compared against
            // datas.size() to find the last row.
            updateLineVisibility(position);
            binding.todayText.setVisibility(View.INVISIBLE);
            // Only types 0 to 2 set a tag. Any other type clears the tag text.
            switch (stepEntity.stepType) {
                case 0:
                    binding.tagText.setText("金牌");
                    break;
                case 1:
                    binding.tagText.setText("银牌");
                    break;
                case 2:
                    binding.tagText.setText("铜牌");
                    break;
                default:
                    binding.tagText.setText("");
                    break;
            }
            // These defaults are the look for expired and not-started steps. They must run before
            // the status branches, which only override what differs, or a recycled row would keep
            // the highlight of its previous step.
            binding.moneyText.setTextColor(activity.getResources().getColor(R.color.commen_999999));
            binding.yuanText.setTextColor(activity.getResources().getColor(R.color.commen_999999));
            binding.descriptionText.setTextColor(activity.getResources().getColor(R.color.commen_999999));
            binding.dateText.setSelected(false);
            binding.tagText.setBackgroundResource(R.drawable.shape_task_tag_999999);
            binding.tagText.setTextColor(activity.getResources().getColor(R.color.commen_999999));
            binding.bgLayout.setSelected(false);
            // Unknown status values keep the grey defaults, and the description and icon from the
            // holder's previous row.
            if (stepEntity.status == 1) {
                //1：已完成  2：可进行 3：未开始 0：已过期
                binding.descriptionText.setText("已完成");
                binding.hotImage.setImageResource(R.mipmap.img_task_list_yiwan);
                binding.dateText.setSelected(false);
                binding.moneyText.setTextColor(activity.getResources().getColor(R.color.color_F5693A));
                binding.yuanText.setTextColor(activity.getResources().getColor(R.color.color_F5693A));
                binding.tagText.setBackgroundResource(R.drawable.shape_task_progress_after);
                binding.tagText.setTextColor(activity.getResources().getColor(R.color.commen_666666));
                binding.descriptionText.setTextColor(activity.getResources().getColor(R.color.color_222222));
            } else if (stepEntity.status == 0) {
                binding.descriptionText.setText("已过期");
                binding.hotImage.setImageResource(R.mipmap.img_task_list_fail);
                binding.dateText.setSelected(false);
            } else if (stepEntity.status == 3) {
                binding.descriptionText.setText("未开始");
                binding.hotImage.setImageResource(R.mipmap.img_task_jindu_weiwan);
                binding.dateText.setSelected(false);
            } else if (stepEntity.status == 2) {
                binding.descriptionText.setText("可进行 >>");
                binding.hotImage.setImageResource(R.mipmap.img_task_jindu_weiwan);
                // The selected state on dateText and bgLayout lets state-list drawables highlight
                // the available step. Every other path clears it.
                binding.dateText.setSelected(true);
                binding.moneyText.setTextColor(activity.getResources().getColor(R.color.color_F5693A));
                binding.yuanText.setTextColor(activity.getResources().getColor(R.color.color_F5693A));
                binding.descriptionText.setTextColor(activity.getResources().getColor(R.color.color_F5693A));
                binding.tagText.setBackgroundResource(R.drawable.shape_f7865f_width1_r2);
                binding.tagText.setTextColor(activity.getResources().getColor(R.color.color_F5693A));
                binding.bgLayout.setSelected(true);
            }
            //已完成或可进行的任务展示额外奖励说明
            if (stepEntity.status==1||stepEntity.status == 2 ) {
                // Picks the message from which bonuses are positive. For example, vipAdd 0 with
                // cardMoney 2 gives only the reward-card text, and both at zero hide the card.
                if (stepEntity.vipAdd > 0 && stepEntity.cardMoney > 0) {
                    binding.rewardCard.getRoot().setVisibility(View.VISIBLE);
                    binding.rewardCard.rewardText.setText("VIP已+" + DecimalUtils.addFloatsAsStringTwoDecimals(stepEntity.vipAdd) + ",奖励卡已+" + DecimalUtils.addFloatsAsStringTwoDecimals(stepEntity.cardMoney));
                } else if (stepEntity.vipAdd > 0) {
                    binding.rewardCard.getRoot().setVisibility(View.VISIBLE);
                    binding.rewardCard.rewardText.setText("VIP已+" + DecimalUtils.addFloatsAsStringTwoDecimals(stepEntity.vipAdd));
                } else if (stepEntity.cardMoney > 0) {
                    binding.rewardCard.getRoot().setVisibility(View.VISIBLE);
                    binding.rewardCard.rewardText.setText("奖励卡已+" + DecimalUtils.addFloatsAsStringTwoDecimals(stepEntity.cardMoney));
                } else
                    binding.rewardCard.getRoot().setVisibility(View.GONE);
            }
        }

        /**
         * Acts only on today's step with status 2. The clicking flag is set before the jump and
         * cleared right after it, which blocks re-entry while openTaskDetailByAd runs. A status 3
         * step gives a toast, and every other case does nothing.
         */
        @Override
        public void onClick(View v) {
            // 判断前置条件，如果满足则执行相应操作
            if (taskEntity != null && !clicking &&
                    (stepEntity != null && stepEntity.stepTime.equals("今天") && stepEntity.status == 2)
            ) {
                clicking = true;
                JumpManager.getInstance().openTaskDetailByAd(activity, taskEntity, "");
                clicking = false;
            } else if (taskEntity != null && stepEntity != null && stepEntity.status == 3) {
                InputToastHelper.showFilteredToast("任务还未开始～");
            }
        }
    }

    /**
     * Shared by all holders of this adapter rather than kept per row.
     */
    public boolean clicking;
}
