/*
 * Shows TaskNotDoneEntity rows through view binding; each row has a title, a rounded logo, a
 * reward in yuan and a count of remaining days. Tapping a row hands the task's jumpData to
 * JumpManager, which handles the navigation. The holder keeps the last bound task so that the
 * click lambda works on that row's current data.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemDoingRecyclerviewBinding;
import com.belnelin.ddtb.entity.TaskNotDoneEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.util.GlideImages;

public class DoingRecyclerViewAdapter extends BaseRcAdapter<TaskNotDoneEntity> {


    protected DoingRecyclerViewAdapter(Activity activity) {
        super(activity);
    }

    public class DataViewHolder extends BaseVH {

        ItemDoingRecyclerviewBinding binding;
        TaskNotDoneEntity task;

        DataViewHolder(ItemDoingRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Taps are wired to layoutItem through a lambda, so the empty BaseVH onClick override
            // is not what handles them.
            binding.layoutItem.setOnClickListener(v -> onItemClicked(v));
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bind(Object item, int position) {
            if (item == null)
                return;
            task = (TaskNotDoneEntity) item;

            // The title and logo are written only when non-empty, so a recycled row can keep the
            // previous task's title or image.
            if (TextHelper.isNotEmptyOrZero(task.title))
                binding.tvTitle.setText(task.title);

            // The logo is loaded through GlideImages with a corner radius of 8.
            if (TextHelper.isNotEmptyOrZero(task.logo))
                GlideImages.loadUrlRounded(activity, task.logo, binding.ivLogo, 8.0F);

            binding.tvReward.setText(task.oldRewardSum + "元");
            binding.tvRemainDay.setText("剩余" + task.remainDay + "天");

        }

        @Override
        public void onClick(View v) {

        }

        private void onItemClicked(View view) {
            // A tap that arrives before any bind has no task and is ignored.
            if (task != null) {
                JumpManager.getInstance().handleJumpJson(activity, task.jumpData, "");
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unlike the other adapters in this package, this one does not pass other holder types to
        // BaseRcAdapter for binding.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemDoingRecyclerviewBinding itemDoingRecyclerviewBinding = ItemDoingRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(itemDoingRecyclerviewBinding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }


}
