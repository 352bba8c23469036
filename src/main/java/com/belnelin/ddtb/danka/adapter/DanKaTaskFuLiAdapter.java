/*
 * Binds the welfare-group award rows (AwardList3DTO) of a DanKa detail. Each row shows the rn
 * index, the showeggs amount, a status view picked from tasktype, and an optional gold-medal title
 * from the first eventList entry. Rows are read from datas by position, and the holder keeps the
 * last bound item in data.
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
import com.belnelin.ddtb.databinding.ItemDankaTaskFuliBinding;

import java.util.List;

/**
 * 蛋咖福利任务组
 */
public class DanKaTaskFuLiAdapter extends BaseRcAdapter<DanKaDetailEntity.AwardList3DTO> {


    public DanKaTaskFuLiAdapter(Activity activity) {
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
        ItemDankaTaskFuliBinding binding = ItemDankaTaskFuliBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        ItemDankaTaskFuliBinding binding;
        DanKaDetailEntity.AwardList3DTO data;

        public DataViewHolder(@NonNull ItemDankaTaskFuliBinding binding) {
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
                data = (DanKaDetailEntity.AwardList3DTO) itemKey;

                // Uses the item's rn field, so the index does not depend on where the row sits in
                // the list.
                binding.indexText.setText("" + data.rn);
                binding.moneyText.setText(data.showeggs);

                //tasktype=3表示已领取，tasktype=1和2表示已到达，等待你领取。tasktype=0或其他情况时，即为未达成。
                if (data.tasktype == 3) {
                    //已领取
                    binding.finishLayout.setVisibility(View.VISIBLE);
                    // All three status views are set in every branch, because recycled holders
                    // would otherwise keep the visibility of an earlier row. The three cases are
                    // tasktype 3, then 1 or 2, then anything else.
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
                // Only eventList.get(0) is read, and only when the list exists, is non-empty and
                // that entry passes TextHelper.isNotEmptyOrZero. An entry of "0" or "" gives no
                // title.
                if (eventList != null && eventList.size() > 0 && TextHelper.isNotEmptyOrZero(data.eventList.get(0))) {
                    String totalStr = " 金牌  " + data.eventList.get(0);
                    // With entry "10" the text becomes " 金牌  10". The 0 and 3 given with the gold
                    // icon match the leading space and 金牌 in that prefix.
                    SpannableString spannableString = TextHelper.createImageClickSpan(activity, totalStr, 0, 3, R.mipmap.img_task_cpl_gold, 0, 0);
                    binding.titleText.setText(spannableString);
                } else {
                    // Resets the title so a reused holder never shows an earlier row's medal.
                    binding.titleText.setText("");
                }
            }
        }
    }
}
