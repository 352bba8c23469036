/*
 * Lists unfinished tasks, showing each one's title, logo, reward sum and remaining days through a
 * view binding. Rows are created only for view type 0, and other types are left to the base
 * adapter. Tapping a row hands that entity's jumpData to JumpManager.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemTaskNotDoneBinding;
import com.belnelin.ddtb.entity.TaskNotDoneEntity;
import com.belnelin.ddtb.manager.JumpManager;

public class TaskNotDoneAdapter extends BaseRcAdapter<TaskNotDoneEntity> {

    public TaskNotDoneAdapter(Activity activity) {
        super(activity);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only DataViewHolder rows are bound here, and other holder types receive no binding from
        // this method.
        if(holder instanceof DataViewHolder){
            ((DataViewHolder)holder).bind(datas.get(position),position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 0){
            ItemTaskNotDoneBinding binding = ItemTaskNotDoneBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new DataViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends BaseVH{
        ItemTaskNotDoneBinding binding;
        /**
         * The click listener is set once per holder and reads entity when the tap happens, so it
         * follows whatever item was bound last.
         */
        DataViewHolder(ItemTaskNotDoneBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            binding.contentLayout.setOnClickListener(v -> onJumpClick(v));
        }

        TaskNotDoneEntity entity;
        @Override
        public void onClick(View v) {
        }
        private void onJumpClick(View v){
            // Guards against a tap before the first bind, when entity is still null.
            if(entity!=null){
                JumpManager.getInstance().handleJumpJson(TaskNotDoneAdapter.this.activity,entity.jumpData,"");
            }
        }
        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object o, int position) {
            // Title and logo are written only when TextHelper.isNotEmptyOrZero accepts them.
            // Reward and day counts are always written, joined with "" to make them text.
            if(o!=null){
                entity = (TaskNotDoneEntity) o;
                if(TextHelper.isNotEmptyOrZero(entity.title)){
                    binding.adTitleText.setText(entity.title);
                } else {
                    binding.adTitleText.setText("");
                }
                if(TextHelper.isNotEmptyOrZero(entity.logo)){
                    FrescoImageLoader.loadImage(binding.adLogoImage, Uri.parse(entity.logo));
                } else {
                    binding.adLogoImage.setImageDrawable(null);
                }
                binding.prizeText.setText(entity.oldRewardSum+"");
                binding.dayText.setText(entity.remainDay+"");
            }
        }
    }
}
