/*
 * Binds TaskUploadStepEntity rows into the item_task_step_hongbao layout for a quick-adapter list.
 * For each row, status chooses the background and which price and tag views appear. The reward is
 * printed in whichever price view is shown, and the step time is printed with a fixed suffix.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;

public class AnswerTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {

    public AnswerTaskStepHongBaoAdapter() {
        super(R.layout.item_task_step_hongbao);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskUploadStepEntity item) {
        // The six views are looked up through the holder on every bind.
        ConstraintLayout ll_hongbao_bg = (ConstraintLayout) helper.getView(R.id.ll_hongbao_bg);
        TextView tv_yiling_hongbao_price = (TextView) helper.getView(R.id.tv_yiling_hongbao_price);
        TextView tv_yiling_hongbao_tag = (TextView) helper.getView(R.id.tv_yiling_hongbao_tag);
        TextView tv_guoqi_tag = (TextView) helper.getView(R.id.tv_guoqi_tag);
        TextView tv_guoqi_or_weiling_price = (TextView) helper.getView(R.id.tv_guoqi_or_weiling_price);
        TextView tv_hongbao_date = (TextView) helper.getView(R.id.tv_hongbao_date);
        CallerLogUtils.logError("aaaa=", "" + item.status);
        // Every branch sets all four visibilities, because a recycled row may still carry the
        // previous row's state.
        switch (item.status) {
            case 1:// 已领取
                ll_hongbao_bg.setBackgroundResource(R.mipmap.img_task_hb_yiling);
                tv_yiling_hongbao_price.setVisibility(View.VISIBLE);
                tv_yiling_hongbao_tag.setVisibility(View.VISIBLE);
                tv_guoqi_tag.setVisibility(View.GONE);
                tv_guoqi_or_weiling_price.setVisibility(View.GONE);
                // Only this state uses tv_yiling_hongbao_price. Every other state puts the reward
                // in tv_guoqi_or_weiling_price.
                tv_yiling_hongbao_price.setText(item.mediaUserReward + "");
                break;
            case 2:// 未领取
                ll_hongbao_bg.setBackgroundResource(R.mipmap.img_task_hb_weiling);
                tv_yiling_hongbao_price.setVisibility(View.GONE);
                tv_yiling_hongbao_tag.setVisibility(View.GONE);
                tv_guoqi_tag.setVisibility(View.GONE);
                tv_guoqi_or_weiling_price.setVisibility(View.VISIBLE);
                tv_guoqi_or_weiling_price.setText(item.mediaUserReward + "");
                break;
            // Status 3 renders exactly like status 2: weiling background and the reward in the
            // shared price view.
            case 3:
                ll_hongbao_bg.setBackgroundResource(R.mipmap.img_task_hb_weiling);
                tv_yiling_hongbao_price.setVisibility(View.GONE);
                tv_yiling_hongbao_tag.setVisibility(View.GONE);
                tv_guoqi_tag.setVisibility(View.GONE);
                tv_guoqi_or_weiling_price.setVisibility(View.VISIBLE);
                tv_guoqi_or_weiling_price.setText(item.mediaUserReward + "");
                break;
            // Status -1 uses the shibai background, shows no tag and still shows the reward.
            case-1:
                ll_hongbao_bg.setBackgroundResource(R.mipmap.img_task_hb_shibai);
                tv_yiling_hongbao_price.setVisibility(View.GONE);
                tv_yiling_hongbao_tag.setVisibility(View.GONE);
                tv_guoqi_tag.setVisibility(View.GONE);
                tv_guoqi_or_weiling_price.setVisibility(View.VISIBLE);
                tv_guoqi_or_weiling_price.setText(item.mediaUserReward + "");
                break;
            // Status -2, status 4 and any value not listed, such as 7, land here and show the
            // guoqi tag beside the reward.
            case-2:
            case 4:
            default:// 已过期
                ll_hongbao_bg.setBackgroundResource(R.mipmap.img_task_hb_guoqi);
                tv_yiling_hongbao_price.setVisibility(View.GONE);
                tv_yiling_hongbao_tag.setVisibility(View.GONE);
                tv_guoqi_tag.setVisibility(View.VISIBLE);
                tv_guoqi_or_weiling_price.setVisibility(View.VISIBLE);
                tv_guoqi_or_weiling_price.setText(item.mediaUserReward + "");
                break;
        }
        // Set for every status: the stepTime value is printed followed by 奖励.
        tv_hongbao_date.setText(item.stepTime + "奖励");
    }
}
