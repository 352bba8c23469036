/*
 * Renders one ranking list inside an extra task row. Each row shows a medal or a rank number, the
 * player's gameid or a placeholder, an optional time, and the reward with a plus sign, with a
 * divider below every row but the last. Which rows get medals is decided by adapter position, not
 * by the item's rank field.
 */
package com.belnelin.ddtb.danka.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.danka.http.DanKaEWaiResult;
import com.belnelin.ddtb.databinding.ItemDankaTaskEwaiRecordBinding;

public class DanKaTaskPaimingAdapter extends BaseRcAdapter<DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO.RanklistDTO> {


    public DanKaTaskPaimingAdapter(Activity activity) {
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
        ItemDankaTaskEwaiRecordBinding binding = ItemDankaTaskEwaiRecordBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        ItemDankaTaskEwaiRecordBinding binding;
        DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO.RanklistDTO data;

        public DataViewHolder(@NonNull ItemDankaTaskEwaiRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void bind(Object itemKey, int pos) {
            if (itemKey != null) {
                data = (DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO.RanklistDTO) itemKey;

                // Positions 3 and above show data.rank as text and drop any medal background left
                // over from a recycled holder.
                if (pos > 2) {
                    binding.rantText.setText("" + data.rank);
                    binding.rantText.setBackground(null);
                } else {

                    // Position 0 gets the no1 drawable, 1 gets no2 and 2 gets no3, and the text is
                    // cleared so only the medal shows. A list of five rows shows medals on the
                    // first three and rank numbers on the last two.
                    if (pos==1){
                        binding.rantText.setBackground(activity.getResources().getDrawable(R.mipmap.ic_task_cpl_no2));
                    }else if (pos==2){
                        binding.rantText.setBackground(activity.getResources().getDrawable(R.mipmap.ic_task_cpl_no3));
                    }else {
                        binding.rantText.setBackground(activity.getResources().getDrawable(R.mipmap.ic_task_cpl_no1));
                    }
                    binding.rantText.setText("");
                }

                if (TextHelper.isNotEmptyOrZero(data.gameid)) {
                    binding.accountText.setText(data.gameid);
                } else {
                    binding.accountText.setText("虚位以待");
                }

                if (TextHelper.isNotEmptyOrZero(data.itime)) {
                    binding.timeText.setText(data.itime);
                    binding.timeText.setVisibility(View.VISIBLE);
                } else {
                    // The time view is hidden, not emptied, when itime is empty or zero.
                    binding.timeText.setVisibility(View.GONE);
                }

                // showmoney is shown as given with a plus sign in front, so "1.5" becomes "+1.5".
                binding.rewardText.setText("+" + data.showmoney);

                // Compared with getDatas().size() - 1, so with 4 items the divider is hidden only
                // at position 3. The else branch restores it when a holder is reused.
                if (pos == getDatas().size() - 1) {
                    binding.bottomLine.setVisibility(View.GONE);
                } else {
                    binding.bottomLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
