/*
 * Binds each TaskUploadStepEntity row into item_task_step_hongbao and picks one of four
 * backgrounds from the entity's status. It also picks a matching set of visible text views. The
 * adapter keeps no state of its own, and BaseQuickAdapter calls convert for each row it shows.
 * Rows are recycled, so every branch sets the visibility of all four status-dependent views, not
 * just the ones it shows, so that nothing from an earlier row is left behind.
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

public class MoreTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {

    public MoreTaskStepHongBaoAdapter() {
        // Every row, whatever its status, is inflated from this single layout, so all the views
        // looked up in convert always exist.
        super(R.layout.item_task_step_hongbao);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, TaskUploadStepEntity item) {
        ConstraintLayout ll_hongbao_bg = holder.getView(R.id.ll_hongbao_bg);
        TextView tv_yiling_hongbao_price = holder.getView(R.id.tv_yiling_hongbao_price);
        TextView tv_yiling_hongbao_tag = holder.getView(R.id.tv_yiling_hongbao_tag);
        TextView tv_guoqi_tag = holder.getView(R.id.tv_guoqi_tag);
        TextView tv_guoqi_or_weiling_price = holder.getView(R.id.tv_guoqi_or_weiling_price);
        TextView tv_hongbao_date = holder.getView(R.id.tv_hongbao_date);

        // Status 1 is the only case that writes the reward into tv_yiling_hongbao_price and shows
        // its tag; every other branch writes the same reward into tv_guoqi_or_weiling_price
        // instead.
        if (item.status == 1) {
            ll_hongbao_bg.setBackgroundResource(R.mipmap.img_task_hb_yiling);
            tv_yiling_hongbao_price.setVisibility(View.VISIBLE);
            tv_yiling_hongbao_tag.setVisibility(View.VISIBLE);
            tv_guoqi_tag.setVisibility(View.GONE);
            tv_guoqi_or_weiling_price.setVisibility(View.GONE);
            tv_yiling_hongbao_price.setText(item.mediaUserReward+"");
        } else if (item.status == 0) {
            ll_hongbao_bg.setBackgroundResource(R.mipmap.img_task_hb_guoqi);
            tv_yiling_hongbao_price.setVisibility(View.GONE);
            tv_yiling_hongbao_tag.setVisibility(View.GONE);
            tv_guoqi_tag.setVisibility(View.VISIBLE);
            tv_guoqi_or_weiling_price.setVisibility(View.VISIBLE);
            tv_guoqi_or_weiling_price.setText(item.mediaUserReward+"");
        } else if (item.status == -1) {
            ll_hongbao_bg.setBackgroundResource(R.mipmap.img_task_hb_shibai);
            tv_yiling_hongbao_price.setVisibility(View.GONE);
            tv_yiling_hongbao_tag.setVisibility(View.GONE);
            tv_guoqi_tag.setVisibility(View.GONE);
            tv_guoqi_or_weiling_price.setVisibility(View.VISIBLE);
            tv_guoqi_or_weiling_price.setText(item.mediaUserReward+"");
        } else {
            ll_hongbao_bg.setBackgroundResource(R.mipmap.img_task_hb_weiling);
            tv_yiling_hongbao_price.setVisibility(View.GONE);
            tv_yiling_hongbao_tag.setVisibility(View.GONE);
            tv_guoqi_tag.setVisibility(View.GONE);
            tv_guoqi_or_weiling_price.setVisibility(View.VISIBLE);
            tv_guoqi_or_weiling_price.setText(item.mediaUserReward+"");
        }

        // The date line is set after the branches, so every status shows stepTime followed by the
        // same fixed suffix.
        tv_hongbao_date.setText(item.stepTime + "奖励");
    }
}
