/*
 * Shows a history of received rewards: the amount, the time and a title for each item. A divider
 * is shown above an item whose title differs from the title last stored in the adapter. That
 * stored title is shared by all holders and updated as rows are bound, so the divider depends on
 * the order rows are bound in, not only on list order.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemCplGameLingquListBinding;
import com.belnelin.ddtb.entity.CplGameLingquDialogItemEntity;

import annotations.RuntimeMarker;

public class CplGameLingquDialogListAdapter extends BaseRcAdapter<CplGameLingquDialogItemEntity> {
    /**
     * The title of the most recently bound item that had a title and started a new group; it is
     * reset only when position 0 is bound.
     */
    private  String lastTitle;
    public CplGameLingquDialogListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DataViewHolder) holder).bind(datas.get(position), position);
    }

    @RuntimeMarker
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemCplGameLingquListBinding binding = ItemCplGameLingquListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new DataViewHolder(binding);
    }


    public class DataViewHolder extends BaseVH {
        ItemCplGameLingquListBinding binding;
        CplGameLingquDialogItemEntity entity;

        public DataViewHolder(ItemCplGameLingquListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @Override
        public void bind(Object dataObj, int pos) {
            if (dataObj != null) {
                entity =  (CplGameLingquDialogItemEntity) dataObj;
                // Formatted to one decimal through TextHelper.formatMoney, inside the "获得…元" text.
                binding.tvReward.setText(String.format("获得%s元", TextHelper.formatMoney(entity.reward, 1)));
                if (TextHelper.isNotEmptyOrZero(entity.createTime)) {
                    binding.tvTime.setText(entity.createTime);
                }

                // When the title is empty, neither the title view, the divider nor lastTitle is
                // touched, so such items never start or end a group. For example, with titles A,
                // A, B bound in order, the divider is hidden, hidden, then shown.
                if (TextHelper.isNotEmptyOrZero(entity.title)) {
                    binding.tvTitle.setText(entity.title);

                    // a divider line is shown where the title changes from the previous bound item
                    if (pos == 0) {
                        lastTitle = entity.title;
                        binding.viewLine.setVisibility(View.GONE);
                    } else {
                        if (!entity.title.equals(lastTitle)) {
                            lastTitle = entity.title;
                            binding.viewLine.setVisibility(View.VISIBLE);
                        } else {
                            binding.viewLine.setVisibility(View.GONE);
                        }
                    }
                }

            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
