/*
 * Lists the extra task groups from DanKaEWaiResult. Each row shows an index based on its position,
 * a title, a nested ranking list and a marker when the user is on the board. Every holder owns its
 * own DanKaTaskPaimingAdapter, created once and given the row's ranklist on each bind.
 */
package com.belnelin.ddtb.danka.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.danka.http.DanKaEWaiResult;
import com.belnelin.ddtb.databinding.ItemDankaTaskEwaiBinding;

/**
 * 蛋咖额外任务组
 */
public class DanKaTaskEWaiAdapter extends BaseRcAdapter<DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO> {


    public DanKaTaskEWaiAdapter(Activity activity) {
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
        ItemDankaTaskEwaiBinding binding = ItemDankaTaskEwaiBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        ItemDankaTaskEwaiBinding binding;
        DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO data;
        DanKaTaskPaimingAdapter rankAdapter;

        public DataViewHolder(@NonNull ItemDankaTaskEwaiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Created before any bind, so the nested RecyclerView already has its adapter when the
            // row is first shown.
            rankAdapter = new DanKaTaskPaimingAdapter(activity);
            this.binding.recyclerData.setAdapter(rankAdapter);
        }

        @Override
        public void onClick(View v) {

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object itemKey, int pos) {
            if (itemKey != null) {
                data = (DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO) itemKey;

                // Numbered from the adapter position, so the first row shows 1 whatever the item
                // holds.
                binding.indexText.setText("" + (pos + 1));
                if (TextHelper.isNotEmptyOrZero(data.title)) {
                    binding.titleText.setText(data.title);
                } else {
                    binding.titleText.setText("");
                }
                if (data.ranklist != null && data.ranklist.size() > 0) {
                    rankAdapter.setData(data.ranklist);
                } else {
                    // setData is called on every bind, with null standing for an empty or missing
                    // ranklist, so the nested adapter never skips an update for a reused holder.
                    rankAdapter.setData(null);
                }

                // The marker shows only when ranknum is non-empty, not zero and not the literal
                // "未上榜". For example, "3" shows it and "未上榜" hides it.
                if (TextHelper.isNotEmptyOrZero(data.ranknum) && !data.ranknum.equals("未上榜")) {
                    binding.shangbangText.setVisibility(View.VISIBLE);
                } else {
                    binding.shangbangText.setVisibility(View.GONE);
                }
            }
        }
    }
}
