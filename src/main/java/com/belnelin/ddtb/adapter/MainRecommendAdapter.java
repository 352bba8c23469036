/*
 * Shows recommended tasks from HomeDoingTask items, each with a title, a rounded icon and a
 * reward. The holder registers itself as the root view's click listener and dispatches on view id.
 * A tap on the root hands the bound task's jumpData, read through a BaseEntity cast, to
 * JumpManager.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.entity.BaseEntity;
import com.landario.common_dealer.entity.HomeDoingTask;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemHomeCommendBinding;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.util.GlideImages;

import annotations.RuntimeMarker;

public class MainRecommendAdapter extends BaseRcAdapter<HomeDoingTask> {

    public MainRecommendAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only DataViewHolder rows are bound here; holders of other types get nothing from this
        // method.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        }
    }

    @RuntimeMarker
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemHomeCommendBinding binding = ItemHomeCommendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }


    public class DataViewHolder extends BaseVH {
        ItemHomeCommendBinding binding;
        HomeDoingTask task;

        DataViewHolder(ItemHomeCommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder itself is the listener, so every click goes through onClick below.
            binding.vRoot.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view's id; only v_root leads anywhere.
            switch (v.getId()) {
                case R.id.v_root:
                    // task is null until the first bind, so a tap before that is ignored.
                    if (task != null) {
                        // jumpData is reached through the BaseEntity type, which is why the task
                        // is cast first.
                        JumpManager.getInstance().handleJumpJson(activity, ((BaseEntity) task).jumpData, "");
                    }
                    break;
            }
        }

        @Override
        public void bind(Object data, int position) {
            task = (HomeDoingTask) data;

            // Each field is written when non-empty; an empty title, icon or reward clears that
            // view so a recycled row shows nothing from its previous task.
            if (TextHelper.isNotEmptyOrZero(task.getTitle())) {
                binding.tvTitle.setText(task.getTitle());
            } else {
                binding.tvTitle.setText("");
            }

            if (TextHelper.isNotEmptyOrZero(task.getIcon())) {
                // The icon is loaded with a corner radius argument of 8.0F.
                GlideImages.loadUrlRounded(activity, task.getIcon(), binding.ivIcon, 8.0F);
            } else {
                binding.ivIcon.setImageDrawable(null);
            }

            if (TextHelper.isNotEmptyOrZero(task.getReward())) {
                binding.tvReward.setText(task.getReward());
            } else {
                binding.tvReward.setText("");
            }
        }
    }


}
