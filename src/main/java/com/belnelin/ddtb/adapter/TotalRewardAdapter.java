/*
 * Shows reward records from a list of TotalRewardEntity: a total header, data rows, a footer and a
 * no-data row, chosen by type codes 8, 0, 49 and 9. onBindViewHolder dispatches on holder class
 * and passes datas.get(position) to each holder. Every position, header and placeholder rows
 * included, therefore needs an element in datas. Types and holders not handled here go to
 * BaseRcAdapter.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.utils.DecimalUtils;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemHeader2Binding;
import com.belnelin.ddtb.databinding.ItemNoDataBinding;
import com.belnelin.ddtb.databinding.ItemRewardBinding;
import com.belnelin.ddtb.databinding.ItemTotalDiscipleBottomBinding;
import com.belnelin.ddtb.entity.TotalRewardEntity;

public class TotalRewardAdapter extends BaseRcAdapter<TotalRewardEntity> {

    public TotalRewardAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        } else if (holder instanceof HeadHolder2) {
            ((HeadHolder2) holder).bind(datas.get(position), position);
        } else if (holder instanceof NoDataHolder) {
            ((NoDataHolder) holder).bind(datas.get(position), position);
        } else if (holder instanceof TotalDiscipleBottomHolder) {
            ((TotalDiscipleBottomHolder) holder).bind(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These codes must agree with the type reported for each position; 49 reuses the footer
        // layout of the invited-user list.
        if (viewType == 0) {
            ItemRewardBinding binding = ItemRewardBinding.inflate(inflater, parent, false);
            return new DataViewHolder(binding);
        } else if (viewType == 9) {
            ItemNoDataBinding binding = ItemNoDataBinding.inflate(inflater, parent, false);
            return new NoDataHolder(binding);
        } else if (viewType == 8) {
            ItemHeader2Binding binding = ItemHeader2Binding.inflate(inflater, parent, false);
            return new HeadHolder2(binding);
        } else if (viewType == 49) {
            ItemTotalDiscipleBottomBinding binding = ItemTotalDiscipleBottomBinding.inflate(inflater, parent, false);
            return new TotalDiscipleBottomHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class NoDataHolder extends RecyclerView.ViewHolder {

        public NoDataHolder(ItemNoDataBinding itemView) {
            super(itemView.getRoot());
            // Tapping the no-data text finishes the host activity.
            itemView.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }

        public void bind(TotalRewardEntity entity, int position) {
        }

    }


    public class
    HeadHolder2 extends RecyclerView.ViewHolder {
        ItemHeader2Binding binding;

        public HeadHolder2(ItemHeader2Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @SuppressLint("SetTextI18n")
        public void bind(TotalRewardEntity entity, int position) {
            if (entity != null) {
                // The header total is formatted by DecimalUtils.addFloatsAsStringTwoDecimals and
                // prefixed with a plus sign; a null entity leaves the previous text in place.
                binding.text.setText("+" + DecimalUtils.addFloatsAsStringTwoDecimals(entity.sum));
            }
        }

    }

    /**
     * Footer row whose content comes entirely from its layout; bind does nothing.
     */
    public class TotalDiscipleBottomHolder extends RecyclerView.ViewHolder {

        public TotalDiscipleBottomHolder(ItemTotalDiscipleBottomBinding itemView) {
            super(itemView.getRoot());
        }

        public void bind(TotalRewardEntity entity, int position) {
        }

    }


    public class DataViewHolder extends RecyclerView.ViewHolder {
        ItemRewardBinding binding;
        TotalRewardEntity entity;

        public DataViewHolder(ItemRewardBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * Accepts Object and casts it to TotalRewardEntity, so an element of another type in datas
         * throws ClassCastException for this row.
         */
        @SuppressLint("SetTextI18n")
        public void bind(Object obj, int position) {
            if (obj != null) {
                entity = (TotalRewardEntity) obj;
                binding.date.setText(entity.time);
                // Unlike the header, the row shows sum as-is after the plus sign, without
                // two-decimal formatting.
                binding.money.setText("+" + this.entity.sum);
                // Builds the invited and valid summary, e.g. count 5 and validNumAll 3 give
                // "邀请5人，有效3人".
                binding.description.setText("邀请" + this.entity.count + "人，有效" + this.entity.validNumAll + "人");
            }
        }
    }
}
