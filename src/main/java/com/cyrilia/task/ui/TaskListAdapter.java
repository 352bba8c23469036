/*
 * RecyclerView adapter over TaskEntity rows: type-0 rows get their own holder showing the subtitle
 * and a reward line, other view types fall back to BaseRcAdapter, and a row tap passes the task
 * and its position to the listener given at construction.
 */
package com.cyrilia.task.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TaskEntity;
import com.cyrilia.task.R;

/**
 * The experience-task list: each row shows what to do and the reward; a tap hands the row's task
 * to the listener.
 */
public class TaskListAdapter extends BaseRcAdapter<TaskEntity> {

    private final OnItemClickListener listener;

    public TaskListAdapter(Activity activity, OnItemClickListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 is built here; any other type is left to BaseRcAdapter.
        if (viewType == 0) {
            return new TaskHolder(inflater.inflate(R.layout.item_shanhu_task, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TaskHolder) {
            TaskEntity task = getItem(position);
            TaskHolder taskHolder = (TaskHolder) holder;
            taskHolder.titleText.setText(task.subTitle);
            // For a stepOne of 2 the row reads "+2元".
            taskHolder.prizeText.setText("+" + task.stepOne + "元");
            // The lambda captures this bind's task and position, so a row that moves without being
            // rebound reports its old position; with a null listener taps do nothing.
            taskHolder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(task, position);
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    static class TaskHolder extends RecyclerView.ViewHolder {
        final TextView titleText;
        final TextView prizeText;

        TaskHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            prizeText = itemView.findViewById(R.id.tv_prize);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Object item, int position);
    }
}
