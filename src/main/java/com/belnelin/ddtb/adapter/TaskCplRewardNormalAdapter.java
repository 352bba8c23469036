/*
 * Renders reward steps through view binding. Each row shows an index from the entity's pos field,
 * the reward, an optional reward-card bonus, and either a finished layout or a pending layout. The
 * pending layout shows a WeChat-style image or the normal content, picked by hasWX. The title
 * carries a medal or task icon span chosen by stepType. Only the receive view is clickable, and it
 * forwards unclaimed entities to the listener. The last row hides its bottom divider.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemTaskRewardNormalBinding;
import com.belnelin.ddtb.entity.TaskCplRewardEntity;
import com.belnelin.ddtb.listener.TaskCplRewardListener;

public class TaskCplRewardNormalAdapter extends BaseRcAdapter<TaskCplRewardEntity> {

    private TaskCplRewardListener listener;

    public TaskCplRewardNormalAdapter(Activity activity, TaskCplRewardListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            // Hands the item and its adapter position to the holder, which needs the position for
            // the last-row divider check.
            dataViewHolder.bind(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public class DataViewHolder extends BaseVH {

        /**
         * entity keeps the most recently bound item, so a later click acts on what the row
         * currently shows.
         */
        ItemTaskRewardNormalBinding binding;
        TaskCplRewardEntity entity;

        public DataViewHolder(ItemTaskRewardNormalBinding view) {
            super(view.getRoot());
            this.binding = view;
        }

        /**
         * Reads the entity's status when the click happens, so rows already claimed do nothing.
         */
        private void onRowClick(View view) {
            if (entity.status == 0) {
                listener.onReward(entity);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object obj, int position) {
            // A null item leaves whatever a recycled view showed before.
            if (obj != null) {
                entity = (TaskCplRewardEntity) obj;

                // The index comes from entity.pos, not the adapter position. Integer addition
                // happens before string concatenation, so pos 2 shows "3", not "21".
                binding.indexText.setText(entity.pos + 1 + "");
                // This is the plain reward text; the card branch below overwrites it with the
                // combined amount.
                binding.moneyText.setText("+" + DecimalUtils.addFloatsAsStringTwoDecimals(entity.mediaUserReward));

                // A nonzero status shows only the finished layout and hides the card badge, the
                // content and the WX image.
                if (entity.status != 0) {
                    binding.cardLeftBinding.getRoot().setVisibility(View.GONE);
                    binding.finishLayout.setVisibility(View.VISIBLE);
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.wxImage.setVisibility(View.GONE);
                } else {
                    // With a card bonus, the badge shows cardMoney and the money text shows
                    // mediaUserReward and cardMoney passed together to
                    // addFloatsAsStringTwoDecimals.
                    if (entity.cardMoney > 0) {
                        binding.cardLeftBinding.getRoot().setVisibility(View.VISIBLE);
                        binding.cardLeftBinding.rewardText.setText("奖励卡已+" + DecimalUtils.addFloatsAsStringTwoDecimals(entity.cardMoney));
                        binding.moneyText.setText("+" + DecimalUtils.addFloatsAsStringTwoDecimals(entity.mediaUserReward, entity.cardMoney));
                    } else {
                        binding.cardLeftBinding.getRoot().setVisibility(View.GONE);
                    }
                    binding.finishLayout.setVisibility(View.GONE);

                    // hasWX decides whether a pending row shows the WX image or the content
                    // layout; the two are never both visible.
                    if (entity.hasWX) {
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.wxImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        binding.wxImage.setVisibility(View.GONE);
                    }
                }

                String valueText;
                int resId;
                // Picks the label and icon by stepType. Values other than 0, 1 and 2 get the
                // generic task label and icon.
                switch (entity.stepType) {
                    case 0: // 金牌
                        valueText = " 金牌  " + entity.describle;
                        resId = R.mipmap.img_task_cpl_gold;
                        break;
                    case 1: // 银牌
                        valueText = " 银牌  " + entity.describle;
                        resId = R.mipmap.img_task_cpl_yin;
                        break;
                    case 2: // 铜牌
                        valueText = " 铜牌  " + entity.describle;
                        resId = R.mipmap.img_task_cpl_tong;
                        break;
                    default:
                        valueText = " 任务  " + entity.describle;
                        resId = R.mipmap.img_task_cpl_task;
                        break;
                }
                // The span range 0 to 3 covers the leading space and the two-character label at
                // the start of valueText.
                SpannableString spannableString = TextHelper.createImageClickSpan(activity, valueText, 0, 3, resId, 0, 0);
                binding.titleText.setText(spannableString);

                // Only receiveView reacts to taps; the holder's own onClick does nothing.
                binding.receiveView.setOnClickListener(v -> onRowClick(v));
                // Both branches set the divider visibility, because a recycled holder may have
                // been the last row before.
                if (position == getDatas().size() - 1) {
                    binding.bottomLineView.setVisibility(View.GONE);
                } else {
                    binding.bottomLineView.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets the binding-based holder; any other type is created by the base class.
        if (viewType == 0) {
            ItemTaskRewardNormalBinding binding = ItemTaskRewardNormalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            var dataViewHolder = new DataViewHolder(binding);
            return dataViewHolder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

}
