/*
 * Renders a single ranked list of rush-reward records. The adapter position decides the rank
 * badge: the first three rows get image badges, and later rows show the record's rank number. Each
 * row shows the account and formatted time, or a placeholder when the account is empty, zero or
 * "-", together with the reward. The last row's divider is hidden.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemTaskRewardRushRecordBinding;
import com.belnelin.ddtb.entity.RushRewardRecordEntity;

public class TaskCplRewardRushRecordAdapter extends BaseRcAdapter<RushRewardRecordEntity> {

    public TaskCplRewardRushRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder dataViewHolder) {
            // The position is passed along because the rank badge and the divider both depend on
            // it.
            dataViewHolder.bind(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public class DataViewHolder extends BaseVH {

        ItemTaskRewardRushRecordBinding binding;
        RushRewardRecordEntity entity;

        public DataViewHolder(ItemTaskRewardRushRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object item, int position) {
            if (item != null) {
                entity = (RushRewardRecordEntity) item;

                // Positions above 2 show the numeric rank and clear any badge left from recycling.
                // Position 1 gets the second-place image, position 2 the third-place image, and
                // position 0 falls to the else branch and gets the first-place image.
                if (position > 2) {
                    binding.rantText.setText(entity.rank + "");
                    binding.rantText.setBackground(null);
                } else {
                    if (position == 1) {
                        binding.rantText.setBackground(activity.getResources().getDrawable(R.mipmap.ic_task_cpl_no2));
                    } else if (position == 2) {
                        binding.rantText.setBackground(activity.getResources().getDrawable(R.mipmap.ic_task_cpl_no3));
                    } else {
                        binding.rantText.setBackground(activity.getResources().getDrawable(R.mipmap.ic_task_cpl_no1));
                    }
                    // Image badges carry no text, which also clears a number left by a recycled
                    // view.
                    binding.rantText.setText("");
                }
                // The account is shown only when isNotEmptyOrZero passes and it is not "-";
                // otherwise the placeholder text shows and the time is cleared.
                if (TextHelper.isNotEmptyOrZero(entity.accountId) && !entity.accountId.equals("-")) {
                    binding.accountText.setText(entity.accountId);
                    // getTime is formatted as month.day hour:minute.
                    binding.timeText.setText(DateUtils.formatWithPattern(entity.getTime, "MM.dd HH:mm"));
                } else {
                    binding.accountText.setText("虚位以待");
                    binding.timeText.setText("");
                }
                // The reward is concatenated as it stands, with no formatting.
                binding.prizeText.setText("+" + entity.mediaUserReward + "");

                // Both branches set the divider, so a recycled former last row gets it back.
                if (position == getDatas().size() - 1) {
                    binding.bottomLine.setVisibility(View.GONE);
                } else {
                    binding.bottomLine.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets the record holder; any other type is created by the base class.
        if (viewType == 0) {
            ItemTaskRewardRushRecordBinding binding = ItemTaskRewardRushRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

}
