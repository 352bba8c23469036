/*
 * Binds TaskUploadStepEntity items to a single red-envelope layout through BaseQuickAdapter's
 * convert callback. showStatus 2 or 3 selects the claimed look, with the amount in its own price
 * view. Every other value selects the unclaimed look, with the amount in the shared price view.
 * The date label uses stepTime when it is present, otherwise the item's position or a fixed
 * "today" label.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landario.common_dealer.utils.DecimalUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;

public class OneStepTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {

    public OneStepTaskStepHongBaoAdapter() {
        // The layout id is given once, and the base adapter inflates it for every item.
        super(R.layout.item_one_step_task_step_hongbao);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskUploadStepEntity item) {
        //根容器
        ConstraintLayout rootLayout = helper.getView(R.id.ll_hongbao_bg);
        //已领取价格
        TextView yilingHongbaoPriceText = helper.getView(R.id.tv_yiling_hongbao_price);
        //已领取元
        TextView yilingHongbaoTagText = helper.getView(R.id.tv_yiling_hongbao_tag);
        //已过期
        TextView guoqiTagText = helper.getView(R.id.tv_guoqi_tag);
        //过期价格，未领取价格
        TextView guoqiOrWeiLingPriceText = helper.getView(R.id.tv_guoqi_or_weiling_price);
        //日期
        TextView dateText = helper.getView(R.id.tv_hongbao_date);
        // 2 and 3 take the same branch; 0, 1 and any unknown value fall to the else branch.
        if (item.showStatus == 2 || item.showStatus == 3) {
            //根据显示状态值，显示对应背景和容器可见性
            rootLayout.setBackgroundResource(R.mipmap.img_task_hb_yiling);
            yilingHongbaoPriceText.setVisibility(View.VISIBLE);
            yilingHongbaoTagText.setVisibility(View.VISIBLE);
            // The expired tag is hidden in both branches, so this method never shows it.
            guoqiTagText.setVisibility(View.GONE);
            guoqiOrWeiLingPriceText.setVisibility(View.GONE);

            //设置对应布局数据
            //已领取红包布局
            yilingHongbaoPriceText.setText(DecimalUtils.toBigDecimal(item.mediaUserReward).toPlainString());
        } else {
            //根据显示状态值，显示对应背景和容器可见性
            rootLayout.setBackgroundResource(R.mipmap.img_task_hb_weiling);
            yilingHongbaoPriceText.setVisibility(View.GONE);
            yilingHongbaoTagText.setVisibility(View.GONE);
            guoqiTagText.setVisibility(View.GONE);
            guoqiOrWeiLingPriceText.setVisibility(View.VISIBLE);
            //设置对应布局数据
            //过期和未领取布局
            guoqiOrWeiLingPriceText.setText(DecimalUtils.toBigDecimal(item.mediaUserReward).toPlainString());
        }
        //设置日期
        if (TextUtils.isEmpty(item.stepTime)) {
            if (getData().size() > 1) {
                dateText.setText("第" + (helper.getLayoutPosition() + 1) + "天奖励");
            } else {
                dateText.setText("今天奖励");
            }
        } else {
            // stepTime is used as given, with the reward suffix appended.
            dateText.setText(item.stepTime + "奖励");
        }
    }
}
