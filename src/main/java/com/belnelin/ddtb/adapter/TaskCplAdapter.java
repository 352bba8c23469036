/*
 * Lists tasks as cards: view type 0 is a single task with logo, title, remaining days, total
 * income and colored tags from labelJson, and view type 43 is a block that embeds a nested list of
 * unfinished tasks. onBindViewHolder routes each holder to its own bind, and any other type goes
 * to BaseRcAdapter. Tapping a card opens that entity's task detail, and the block's more row opens
 * the unfinished-task screen, both through JumpManager.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemTaskCplBinding;
import com.belnelin.ddtb.databinding.ItemTaskShangqiPlayBinding;
import com.belnelin.ddtb.entity.TaskCplTagEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.util.GlideImages;

import annotations.RuntimeMarker;

import java.util.List;

public class TaskCplAdapter extends BaseRcAdapter<TaskEntity> {

    public TaskCplAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each holder's bind stores the entity, so its click handler uses the item last bound.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder)holder).bind(datas.get(position), position);
        } else if (holder instanceof DataViewShangQiHolder) {
            ((DataViewShangQiHolder)holder).bind(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    @RuntimeMarker
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching and binds the layout: 0 for a task card, 43 for the
        // unfinished-task block.
        if (viewType == 0) {
            ItemTaskCplBinding binding = ItemTaskCplBinding.bind(inflater.inflate(R.layout.item_task_cpl, parent, false));
            return new DataViewHolder(binding);
        } else if (viewType == 43) {
            ItemTaskShangqiPlayBinding binding = ItemTaskShangqiPlayBinding.bind(inflater.inflate(R.layout.item_task_shangqi_play, parent, false));
            return new DataViewShangQiHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewShangQiHolder extends BaseVH {
        ItemTaskShangqiPlayBinding binding;
        TaskEntity entity;
        /**
         * Created on the first bind and reused when the holder is recycled, so later binds only
         * replace its data.
         */
        DoingRecyclerViewAdapter adapter;

        public DataViewShangQiHolder(ItemTaskShangqiPlayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object object, int position) {
            if (object != null) {
                entity = (TaskEntity) object;

                if(adapter == null){
                    adapter = new DoingRecyclerViewAdapter(activity);
                }
                // The adapter is set again on every bind and then given taskNotDoneEntityList from
                // the current entity.
                binding.dataList.setAdapter(adapter);
                adapter.setData(entity.taskNotDoneEntityList);

                binding.moreLayout.setOnClickListener(this::onPlayClick);
            }
        }

        private void onPlayClick(View view) {
            JumpManager.getInstance().openTaskNotDone(activity);
        }

        @Override
        public void onClick(View view) {

        }
    }

    public class DataViewHolder extends BaseVH {
        private ItemTaskCplBinding binding;
        private TaskEntity entity;

        public DataViewHolder(ItemTaskCplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object object, int position) {
            if (object != null) {
                entity = (TaskEntity) object;
                // Shows remainDay inside the remaining-days text, so 3 gives "剩余3天".
                binding.dayText.setText("剩余"+entity.remainDay+"天");
                binding.titleText.setText(entity.getTitleWithIssue());
                binding.leftText.setText(entity.subTitle);
                GlideImages.loadUrl(activity, entity.logo, binding.face);
                // continueText is always hidden, and totalText is always shown with a plus sign
                // before incomeAll formatted to two decimals.
                binding.continueText.setVisibility(View.GONE);
                binding.totalText.setVisibility(View.VISIBLE);
                binding.totalText.setText("+"+ TextHelper.formatMoney(entity.incomeAll, 2));
                binding.container.setOnClickListener(this::onActionClick);
                if (TextUtils.isEmpty(entity.typeName)) {
                    binding.typeNameText.setVisibility(View.GONE);
                } else {
                    binding.typeNameText.setVisibility(View.VISIBLE);
                    binding.typeNameText.setText(entity.typeName);
                }
                // Both badges appear only for the exact value 1; any other value hides them.
                if (entity.unDoingAd == 1) {
                    binding.statusBadge.setVisibility(View.VISIBLE);
                } else {
                    binding.statusBadge.setVisibility(View.GONE);
                }
                if (entity.isNew == 1) {
                    binding.newBadge.setVisibility(View.VISIBLE);
                } else {
                    binding.newBadge.setVisibility(View.GONE);
                }
                // The tag row is parsed from labelJson on every bind, and old views are cleared
                // only when the parsed list has entries, so in every other case a recycled card's
                // stale tags are hidden rather than removed.
                if (TextHelper.isNotEmptyOrZero(entity.labelJson)) {
                    binding.tagList.setVisibility(View.VISIBLE);
                    try {
                        List<TaskCplTagEntity> labelEntityList = JSON.parseArray(entity.labelJson, TaskCplTagEntity.class);
                        if (labelEntityList != null && labelEntityList.size() > 0) {
                            binding.tagList.removeAllViews();
                            for (int i = 0;i<labelEntityList.size();i++){
                                View view = LayoutInflater.from(activity).inflate(R.layout.item_task_cpl_tag, null);
                                TextView textView = view.findViewById(R.id.tv_tag);
                                // Each tag gets its own background filled from the tag's color
                                // string; Color.parseColor throws on a string it cannot read,
                                // which falls to the catch below and hides the whole row,
                                // including tags already added.
                                GradientDrawable drawable = new GradientDrawable();
                                // GradientDrawable takes the corner radius in pixels, not dp.
                                drawable.setCornerRadius(5);
                                drawable.setColor(Color.parseColor(labelEntityList.get(i).color));
                                textView.setBackground(drawable);
                                textView.setText(labelEntityList.get(i).content);
                                binding.tagList.addView(view);
                            }
                        } else {
                            binding.tagList.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        binding.tagList.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                } else {
                    binding.tagList.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Opens the detail of the entity last bound, passing an empty string as the third
         * argument.
         */
        private void onActionClick(View view) {
            JumpManager.getInstance().openTaskDetailByAd(activity, entity, "");
        }

        @Override
        public void onClick(View view) {

        }
    }
}
