/*
 * Binds ActivityList items into numbered rows, each holding its own nested ranking list. Every
 * DataViewHolder builds one XianwanTaskPaimingAdapter in its constructor and attaches it to the
 * row's inner RecyclerView. As rows are recycled, bind swaps that nested adapter's data to the
 * bound item's awardrecord list.
 */
package com.belnelin.ddtb.xianwan;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemXianwanTaskFuliBinding;
import com.belnelin.ddtb.xianwan.entity.AwardrecordEntity;
import com.belnelin.ddtb.xianwan.entity.XianwanBaseResult.ActivityList;

import java.util.List;

public class XianwanTaskFuliAdapter extends BaseRcAdapter<ActivityList> {
    protected XianwanTaskFuliAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemXianwanTaskFuliBinding itemBinding = ItemXianwanTaskFuliBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(itemBinding);
    }

    public class DataViewHolder extends BaseVH {
        ItemXianwanTaskFuliBinding binding;
        /**
         * This field shadows the adapter's Activity field, so the constructor has to reach the
         * outer one as XianwanTaskFuliAdapter.this.activity.
         */
        ActivityList activity;
        XianwanTaskPaimingAdapter paimingAdapter;

        public DataViewHolder(ItemXianwanTaskFuliBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The nested adapter is created once per holder and reused for every item later bound
            // to that holder.
            paimingAdapter = new XianwanTaskPaimingAdapter(XianwanTaskFuliAdapter.this.activity);
            this.binding.recyclerView.setAdapter(paimingAdapter);
        }

        @Override
        public void bind(Object object, int position) {
            if (object != null) {
                activity = (ActivityList) object;
                binding.indexText.setText((position + 1) + "");

                if (TextHelper.isNotEmptyOrZero(activity.aname)) {
                    binding.titleText.setText(activity.aname);
                } else {
                    binding.titleText.setText("");
                }
                List<AwardrecordEntity> records = activity.awardrecord;
                // Both branches call setData, so the nested adapter is always given this item's
                // records, or null when there are none.
                if (records != null && records.size() > 0) {
                    paimingAdapter.setData(activity.awardrecord);
                } else {
                    paimingAdapter.setData(null);
                }

                // The rank text is shown only when userrank passes TextHelper.isNotEmptyOrZero,
                // and its content is not set here.
                if (TextHelper.isNotEmptyOrZero(activity.userrank)) {
                    binding.rankText.setVisibility(View.VISIBLE);
                } else {
                    binding.rankText.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View view) {

        }
    }
}
