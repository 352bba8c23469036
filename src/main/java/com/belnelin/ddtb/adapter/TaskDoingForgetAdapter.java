/*
 * Shows a single-choice list of reasons, where each row displays reasonMsg and a select image
 * driven by the entity's isSelect flag. Clicking a row records its reasonId in selectedReasonId,
 * clears isSelect on every item, marks the clicked one and refreshes the list, so at most one row
 * looks selected. The owner reads the choice through getSelectedReasonId.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemTaskDoingForgetBinding;
import com.belnelin.ddtb.http.result.TaskDoingForgetEntity;

import annotations.RuntimeMarker;

public class TaskDoingForgetAdapter extends BaseRcAdapter<TaskDoingForgetEntity> {

    /**
     * Stays 0 until a row is clicked; the holder's click handler writes it directly.
     */
    public int selectedReasonId; // 选中的理由

    public TaskDoingForgetAdapter(Activity activity) {
        super(activity);
    }

    public int getSelectedReasonId() {
        return selectedReasonId;
    }

    @Override
    @RuntimeMarker
    public BaseVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every view type gets the same data-binding holder; the type argument is ignored.
        ItemTaskDoingForgetBinding itemTaskDoingForgetBinding =
                ItemTaskDoingForgetBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new DataViewHolder(itemTaskDoingForgetBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base bind runs first, then the holder's own bind for DataViewHolder rows.
        super.onBindViewHolder(holder, position);

        if (holder instanceof DataViewHolder) {
            ((DataViewHolder)holder).bind(datas.get(position), position);
        }
    }

    public class DataViewHolder extends BaseVH {
        ItemTaskDoingForgetBinding binding;
        TaskDoingForgetEntity entity;
        int position;

        public DataViewHolder(ItemTaskDoingForgetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder itself is the click listener for rootCopy.
            binding.rootCopy.setOnClickListener(this);
        }

        @Override
        public void bind(Object data, int position) {
            // The position is kept so onClick can mark the matching item in datas.
            this.position = position;
            if (data == null) {
                return;
            }
            this.entity = (TaskDoingForgetEntity)data;
            binding.tvDes.setText(entity.reasonMsg);
            binding.imgSelect.setSelected(entity.isSelect);
        }

        @Override
        public void onClick(View v) {
            // Only a view whose id is R.id.v_root is handled.
            if (v.getId() == R.id.v_root) {
                selectedReasonId = entity.reasonId;

                for (int i = 0 ; i < datas.size(); i++){
                    datas.get(i).isSelect = false;
                }
                datas.get(position).isSelect = true;
                // A full refresh is needed because the previously selected row, at a position not
                // tracked here, must also redraw its deselected image.
                notifyDataSetChanged();
            }
        }
    }

}
