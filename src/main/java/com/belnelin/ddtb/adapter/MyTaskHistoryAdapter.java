/*
 * Lists TaskEntity items in a RecyclerView built on BaseRcAdapter. It creates a task row for view
 * type 0 and an inert footer row for view type 44, and hands any other type to the base class.
 * Each task row shows the logo, title, days remaining and formatted reward. Tapping a row opens
 * the task detail through JumpManager and then calls the registered OnDetailClickListener. The
 * inner TaskViewHolder reads the adapter's activity and listener, so the listener must be set
 * before any row is tapped.
 */
package com.belnelin.ddtb.adapter;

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
import com.belnelin.ddtb.databinding.ItemMyTaskHistoryBinding;
import com.belnelin.ddtb.databinding.ItemMyTaskHistoryNoMoreBinding;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.manager.JumpManager;

import annotations.RuntimeMarker;

public class MyTaskHistoryAdapter extends BaseRcAdapter<TaskEntity> {

    public MyTaskHistoryAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Fired only from a task-row tap, after the detail screen has been opened; it carries no data
     * about which task was tapped.
     */
    public interface OnDetailClickListener {
        void onDetailClick();
    }

    private OnDetailClickListener listener;

    public void setOnDetailClickListener(OnDetailClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than view type, so both holder kinds receive
        // datas.get(position), and any other holder falls through to the base adapter.
        if (holder instanceof TaskViewHolder) {
            ((TaskViewHolder) holder).bind(datas.get(position), position);
        } else if (holder instanceof NoMoreViewHolder) {
            ((NoMoreViewHolder) holder).bind(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @RuntimeMarker
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0: task item, 44: "no more" footer
        if (viewType == 0) {
            ItemMyTaskHistoryBinding binding = ItemMyTaskHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TaskViewHolder(binding);
        } else if (viewType == 44) {
            ItemMyTaskHistoryNoMoreBinding binding = ItemMyTaskHistoryNoMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NoMoreViewHolder(binding);
        }
        // View types other than 0 and 44 are created entirely by BaseRcAdapter and are not styled
        // by this class.
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Footer holder whose bind and onClick do nothing; only the inflated layout is shown, and the
     * item passed to bind is ignored.
     */
    static class NoMoreViewHolder extends BaseVH {
        private ItemMyTaskHistoryNoMoreBinding binding;

        public NoMoreViewHolder(ItemMyTaskHistoryNoMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object o, int position) {
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Non-static so that onRootClick can reach the adapter's activity and listener fields.
     */
    class TaskViewHolder extends BaseVH {
        private final ItemMyTaskHistoryBinding binding;
        /**
         * Holds the entity last bound, so a tap acts on the task this recycled row shows now, not
         * the one it first showed.
         */
        private TaskEntity task;

        public TaskViewHolder(ItemMyTaskHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object o, int position) {
            // A null item skips every write, leaving the row showing whatever the previous bind
            // put there.
            if (null != o) {
                task = (TaskEntity) o;
                // The logo is loaded only when TextHelper reports a value; otherwise ivLogo keeps
                // the image from the row's previous use.
                if (TextHelper.isNotEmptyOrZero(task.logo)) {
                    FrescoImageLoader.loadImage(binding.ivLogo, Uri.parse(task.logo));
                }
                binding.tvTitle.setText(task.title);
                binding.tvRemainDay.setText("剩" + task.remainDay + "天");
                binding.tvRewardMoney.setText(TextHelper.formatMoney(task.totalRewardMoney, 2));
                // Setting the listener again on each bind replaces the old one, so the root view
                // only ever has one click handler.
                binding.getRoot().setOnClickListener(view1 -> onRootClick(view1));
            }

        }

        @Override
        public void onClick(View view) {

        }

        private void onRootClick(View view) {
            // The detail screen is opened before the host listener is told, with an empty string
            // as the final argument.
            JumpManager.getInstance().openTaskDetailByAd(activity, task, "");
            listener.onDetailClick();
        }
    }
}
