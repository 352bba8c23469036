/*
 * Draws the red-packet reward of each task step with BaseQuickAdapter, which inflates
 * item_task_step_hongbao and calls convert once per entry. The step status picks the background
 * and decides which of the claimed price, claimed tag, expired tag and expired-or-unclaimed price
 * are visible. The date line is always the step time followed by 奖励 (reward).
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;

public class CpaTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {
    public CpaTaskStepHongBaoAdapter() {
        super(R.layout.item_task_step_hongbao);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, TaskUploadStepEntity entity) {
        ConstraintLayout llHongbaoBg = holder.getView(R.id.ll_hongbao_bg);
        TextView tvYilingHongbaoPrice = holder.getView(R.id.tv_yiling_hongbao_price);
        TextView tvYilingHongbaoTag = holder.getView(R.id.tv_yiling_hongbao_tag);
        TextView tvGuoqiTag = holder.getView(R.id.tv_guoqi_tag);
        TextView tvGuoqiOrWeilingPrice = holder.getView(R.id.tv_guoqi_or_weiling_price);
        TextView tvHongbaoDate = holder.getView(R.id.tv_hongbao_date);
        // Every branch sets a background and the visibility of all four views, so a recycled row
        // is fully reset. Status 1 (claimed) shows the claimed price and tag, status 0 (expired)
        // shows the expired tag and the second price, and status 2 (claimable) shows only the
        // second price.
        switch (entity.status) {
            // 已领取
            case 1:
                llHongbaoBg.setBackgroundResource(R.mipmap.img_task_hb_yiling);
                tvYilingHongbaoPrice.setVisibility(View.VISIBLE);
                tvYilingHongbaoTag.setVisibility(View.VISIBLE);
                tvGuoqiTag.setVisibility(View.GONE);
                tvGuoqiOrWeilingPrice.setVisibility(View.GONE);
                // Appending an empty string turns the numeric reward into text in Java's default
                // string form of that value.
                tvYilingHongbaoPrice.setText(entity.mediaUserReward + "");
                break;
            // 过期
            case 0:
                llHongbaoBg.setBackgroundResource(R.mipmap.img_task_hb_guoqi);
                tvYilingHongbaoPrice.setVisibility(View.GONE);
                tvYilingHongbaoTag.setVisibility(View.GONE);
                tvGuoqiTag.setVisibility(View.VISIBLE);
                tvGuoqiOrWeilingPrice.setVisibility(View.VISIBLE);
                tvGuoqiOrWeilingPrice.setText(entity.mediaUserReward + "");
                break;
            // 可领取
            case 2:
                llHongbaoBg.setBackgroundResource(R.mipmap.img_task_hb_weiling);
                tvYilingHongbaoPrice.setVisibility(View.GONE);
                tvYilingHongbaoTag.setVisibility(View.GONE);
                tvGuoqiTag.setVisibility(View.GONE);
                tvGuoqiOrWeilingPrice.setVisibility(View.VISIBLE);
                tvGuoqiOrWeilingPrice.setText(entity.mediaUserReward + "");
                break;
            // Any unknown status is drawn exactly like status 2.
            default:
                llHongbaoBg.setBackgroundResource(R.mipmap.img_task_hb_weiling);
                tvYilingHongbaoPrice.setVisibility(View.GONE);
                tvYilingHongbaoTag.setVisibility(View.GONE);
                tvGuoqiTag.setVisibility(View.GONE);
                tvGuoqiOrWeilingPrice.setVisibility(View.VISIBLE);
                tvGuoqiOrWeilingPrice.setText(entity.mediaUserReward + "");
                break;
        }
        // This line is set outside the switch, so the date text is refreshed for every status.
        tvHongbaoDate.setText(entity.stepTime + "奖励");
    }
}
