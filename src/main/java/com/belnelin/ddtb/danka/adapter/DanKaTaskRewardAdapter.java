/*
 * Shows the ElistDTO rows of one DanKaDetailEntity award group in a RecyclerView.
 * onCreateViewHolder wraps each row binding in a DataViewHolder. onBindViewHolder passes the item
 * at that position in the inherited datas list to bind. bind fills in the row number and amount,
 * shows one of three status views chosen by tasktype, and builds the title from the first event
 * entry with a gold image span.
 */
package com.belnelin.ddtb.danka.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.danka.entity.DanKaDetailEntity;
import com.belnelin.ddtb.databinding.ItemDankaTaskRewardBinding;

public class DanKaTaskRewardAdapter extends BaseRcAdapter<DanKaDetailEntity.AwardListDTO.ElistDTO> {


    public DanKaTaskRewardAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only returns DataViewHolder, so every holder this adapter created
        // passes this check.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDankaTaskRewardBinding binding = ItemDankaTaskRewardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {

        ItemDankaTaskRewardBinding binding;
        DanKaDetailEntity.AwardListDTO.ElistDTO item;

        public DataViewHolder(ItemDankaTaskRewardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object data, int position) {
            if (data == null) return;
            item = (DanKaDetailEntity.AwardListDTO.ElistDTO) data;
            // Appending an empty string turns the int into text, because setText given a bare int
            // treats it as a string resource id.
            binding.indexText.setText(item.rn + "");
            binding.moneyText.setText(item.showeggs);


            // Each branch sets all three views because holders are recycled and must not keep an
            // old status. For example, tasktype 3 shows finishLayout, 1 or 2 shows
            // statusDoingText, and any other value, such as 0, shows statusNoText.
            if (item.tasktype == 3) {
                binding.finishLayout.setVisibility(View.VISIBLE);
                binding.statusNoText.setVisibility(View.GONE);
                binding.statusDoingText.setVisibility(View.GONE);
            } else if (item.tasktype == 1 || item.tasktype == 2) {
                binding.finishLayout.setVisibility(View.GONE);
                binding.statusNoText.setVisibility(View.GONE);
                binding.statusDoingText.setVisibility(View.VISIBLE);
            } else {
                binding.finishLayout.setVisibility(View.GONE);
                binding.statusNoText.setVisibility(View.VISIBLE);
                binding.statusDoingText.setVisibility(View.GONE);
            }


            // A null or empty eventList, or a first entry that isNotEmptyOrZero rejects, goes to
            // the else branch. That branch clears the title so a recycled row keeps no old text.
            if (item.eventList != null && item.eventList.size() > 0 && TextHelper.isNotEmptyOrZero(item.eventList.get(0))) {
                String str = " 金牌  " + item.eventList.get(0);
                // The 0 to 3 range passed with the gold image covers the leading space and the
                // two-character label in front of the event text.
                SpannableString spannableString = TextHelper.createImageClickSpan(activity, str, 0, 3, R.mipmap.img_task_cpl_gold, 0, 0);
                binding.titleText.setText(spannableString);
            } else {
                binding.titleText.setText("");
            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
