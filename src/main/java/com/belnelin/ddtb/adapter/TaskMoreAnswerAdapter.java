/*
 * Lists reward entries for a dialog, one row per AnswerDialogEntity, labelled by position as
 * today's, tomorrow's, the day after tomorrow's and later rewards. Each row's amount is
 * mediaUserReward plus vipAdd plus newAdd, added as BigDecimal. Only row 0 also adds the
 * extraReward passed to the constructor. Position also decides the status icon, the tag style, the
 * text colors and which connector lines show, so the labels match the data only when datas is
 * ordered starting from today.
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
import com.belnelin.ddtb.databinding.ItemTaskCpaAnswerDialogBinding;
import com.belnelin.ddtb.entity.AnswerDialogEntity;

import annotations.RuntimeMarker;

import java.math.BigDecimal;

public class TaskMoreAnswerAdapter extends BaseRcAdapter<AnswerDialogEntity> {

    public int rewardType;
    /**
     * Added to the first row's amount only.
     */
    public float extraReward; // 今天额外的多少金额

    public TaskMoreAnswerAdapter(Activity activity, int rewardType, float extraReward){
        super(activity);
        this.rewardType = rewardType;
        this.extraReward = extraReward;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only DataViewHolder rows are bound here; other holders go to the base adapter.
        if(holder instanceof DataViewHolder){
            ((DataViewHolder)holder).bind(datas.get(position), position);
        }else{
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    @RuntimeMarker
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder baseVH = null;
        // View type 0 uses the data-binding row layout; anything else comes from BaseRcAdapter.
        if(viewType == 0){
            ItemTaskCpaAnswerDialogBinding binding = ItemTaskCpaAnswerDialogBinding.inflate(inflater, parent, false);
            baseVH = new DataViewHolder(binding);
        }else{
            baseVH =  super.onCreateViewHolder(parent, viewType);
        }

        return baseVH;
    }

    public class DataViewHolder extends BaseVH{
        private ItemTaskCpaAnswerDialogBinding binding;
        private AnswerDialogEntity entity;

        public DataViewHolder(ItemTaskCpaAnswerDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object data, int position) {
            // Null data returns before any view changes, so the row keeps what it showed for its
            // previous item.
            if(data == null) return;

            entity = (AnswerDialogEntity) data;

            BigDecimal priceBig = DecimalUtils.toBigDecimal(entity.mediaUserReward);
            BigDecimal vipAddBig = DecimalUtils.toBigDecimal(entity.vipAdd);
            BigDecimal newAddBig = DecimalUtils.toBigDecimal(entity.newAdd);

            // E.g. mediaUserReward 1.5, vipAdd 0.2 and newAdd 0.1 total 1.8, and the label is "+"
            // plus that total formatted with scale 2.
            BigDecimal priceTotalBig = priceBig.add(vipAddBig).add(newAddBig);
            String price = DecimalUtils.formatScaled(priceTotalBig, 2);
            binding.priceText.setText("+" + price);
            int dataListSize = datas.size();
            if(position == 0){ // 总数据列表第一条数据显示额外金额
                // Row 0 replaces the text set above with the total plus extraReward, e.g. 1.8 +
                // 0.5 = 2.3. Its top line is hidden because it starts the list, and its bottom
                // line shows only if another row follows.
                BigDecimal extraRewardBig = DecimalUtils.toBigDecimal(extraReward);
                BigDecimal totalPriceBig = priceTotalBig.add(extraRewardBig);
                String totalPrice = DecimalUtils.formatScaled(totalPriceBig, 2);
                binding.priceText.setText("+" + totalPrice);

                binding.topLine.setVisibility(View.GONE);
                if(dataListSize > 1){
                    binding.bottomLine.setVisibility(View.VISIBLE);
                }else{
                    binding.bottomLine.setVisibility(View.GONE);
                }

                // Any status other than 0 or -1 gets the success icon; both 0 and -1 get the fail
                // icon.
                if(entity.status != 0 && entity.status != -1){
                    binding.statusIcon.setImageResource(R.mipmap.ic_popup_fajiang_success);
                }else{
                    binding.statusIcon.setImageResource(R.mipmap.ic_popup_fajiang_fail);
                }

                // On row 0 the today tag appears only when todayTaskDone is 1.
                if(entity.todayTaskDone == 1){
                    binding.todayTaskText.setVisibility(View.VISIBLE);
                    binding.todayTaskText.setTextColor(activity.getResources().getColor(R.color.color_80EF4235));
                    binding.todayTaskText.setBackgroundResource(R.drawable.shape_tag_red_dark);
                }else{
                    binding.todayTaskText.setVisibility(View.GONE);
                }

                binding.tipText.setText("今天奖励");
                binding.tipText.setTextColor(activity.getResources().getColor(R.color.color_80611200));
                binding.priceText.setTextColor(activity.getResources().getColor(R.color.color_80611200));
            }else if(position == 1){ // 总数据列表第二条数据显示 明天奖励
                // Row 1 is the only row drawn with the color_611200 and color_EF4235 resources and
                // the light tag background; the others use the color_80 variants and the dark tag.
                // Its bottom line shows only when a third row exists.
                binding.topLine.setVisibility(View.VISIBLE);
                if(dataListSize > 2){
                    binding.bottomLine.setVisibility(View.VISIBLE);
                }else{
                    binding.bottomLine.setVisibility(View.GONE);
                }
                binding.statusIcon.setImageResource(R.mipmap.ic_popup_fajiang_unsuccess);
                binding.tipText.setText("明天奖励");
                binding.tipText.setTextColor(activity.getResources().getColor(R.color.color_611200));

                binding.todayTaskText.setVisibility(View.VISIBLE);
                binding.todayTaskText.setTextColor(activity.getResources().getColor(R.color.color_EF4235));
                binding.todayTaskText.setBackgroundResource(R.drawable.shape_tag_red_light);
                binding.priceText.setTextColor(activity.getResources().getColor(R.color.color_611200));
            }
            else if(position == 2){ // 总数据列表第三条数据显示 后天奖励
                // Row 2 and every later row show the top line but never the bottom line, with the
                // same not-issued icon and dark tag; they differ only in the label text.
                binding.topLine.setVisibility(View.VISIBLE);
                binding.bottomLine.setVisibility(View.GONE);
                binding.statusIcon.setImageResource(R.mipmap.ic_popup_fajiang_unsuccess);
                binding.tipText.setText("后天奖励");
                binding.tipText.setTextColor(activity.getResources().getColor(R.color.color_80611200));

                binding.todayTaskText.setVisibility(View.VISIBLE);
                binding.todayTaskText.setTextColor(activity.getResources().getColor(R.color.color_80EF4235));
                binding.todayTaskText.setBackgroundResource(R.drawable.shape_tag_red_dark);
                binding.priceText.setTextColor(activity.getResources().getColor(R.color.color_80611200));
            }else{ // 其余数据显示 奖励
                binding.topLine.setVisibility(View.VISIBLE);
                binding.bottomLine.setVisibility(View.GONE);
                binding.statusIcon.setImageResource(R.mipmap.ic_popup_fajiang_unsuccess);
                binding.tipText.setText("奖励");
                binding.tipText.setTextColor(activity.getResources().getColor(R.color.color_80611200));
                binding.todayTaskText.setVisibility(View.VISIBLE);
                binding.todayTaskText.setTextColor(activity.getResources().getColor(R.color.color_80EF4235));
                binding.todayTaskText.setBackgroundResource(R.drawable.shape_tag_red_dark);
                binding.priceText.setTextColor(activity.getResources().getColor(R.color.color_80611200));
            }
        }

        @Override
        public void onClick(View v) {
        }
    }
}
