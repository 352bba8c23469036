/*
 * Binds the recharge-group award rows of DanKaDetailEntity. Each row shows its rn index, the
 * showeggs amount, one of three status views chosen by tasktype, and an optional gold-medal title
 * built from the first eventList entry. Items are taken from the base adapter's datas list by
 * position, and unlike DanKaRecommendAdapter it does not call the base onBindViewHolder.
 */
package com.belnelin.ddtb.danka.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.danka.entity.DanKaDetailEntity;
import com.belnelin.ddtb.databinding.ItemDankaTaskChongzhiBinding;

import java.util.List;

/**
 * 蛋咖充值任务组
 */
public class DanKaTaskChongzhiAdapter extends BaseRcAdapter<DanKaDetailEntity.AwardList1DTO> {

    public DanKaTaskChongzhiAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDankaTaskChongzhiBinding binding = ItemDankaTaskChongzhiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        ItemDankaTaskChongzhiBinding binding;
        DanKaDetailEntity.AwardList1DTO data;

        public DataViewHolder(@NonNull ItemDankaTaskChongzhiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object itemKey, int pos) {
            if (itemKey != null) {
                data = (DanKaDetailEntity.AwardList1DTO) itemKey;

                // Shows the item's rn field rather than the adapter position, so the number
                // follows the data.
                binding.indexText.setText("" + data.rn);
                binding.moneyText.setText(data.showeggs);

                //tasktype=3表示已领取，tasktype=1和2表示已到达，等待你领取。tasktype=0或其他情况时，即为未达成。
                if (data.tasktype == 3) {
                    //已领取
                    binding.finishLayout.setVisibility(View.VISIBLE);
                    // Every branch sets all three status views because holders are recycled. A row
                    // that showed the finish layout before must not keep it.
                    binding.statusNoText.setVisibility(View.GONE);
                    binding.statusDoingText.setVisibility(View.GONE);
                } else if (data.tasktype == 1 || data.tasktype == 2) {
                    // 待领取
                    binding.finishLayout.setVisibility(View.GONE);
                    binding.statusNoText.setVisibility(View.GONE);
                    binding.statusDoingText.setVisibility(View.VISIBLE);
                } else {
                    //未完成
                    binding.finishLayout.setVisibility(View.GONE);
                    binding.statusNoText.setVisibility(View.VISIBLE);
                    binding.statusDoingText.setVisibility(View.GONE);
                }

                //处理金牌
                List<String> eventList = data.eventList;
                // The medal title needs a non-null, non-empty list whose first entry passes
                // TextHelper.isNotEmptyOrZero. Only that first entry is used.
                if (eventList != null && eventList.size() > 0 && TextHelper.isNotEmptyOrZero(data.eventList.get(0))) {
                    // 金牌; AwardList1集合中
                    String totalStr = " 金牌  " + data.eventList.get(0);
                    // For entry "5" the text is " 金牌  5". The 0 and 3 passed with the gold icon
                    // line up with the leading space and 金牌, so keep that prefix three characters
                    // long if it is edited.
                    SpannableString spannableString = TextHelper.createImageClickSpan(activity, totalStr, 0, 3, R.mipmap.img_task_cpl_gold, 0, 0);
                    binding.titleText.setText(spannableString);
                } else {
                    // Cleared explicitly so a recycled holder does not keep the previous row's
                    // medal text.
                    binding.titleText.setText("");
                }

            }
        }
    }

}
