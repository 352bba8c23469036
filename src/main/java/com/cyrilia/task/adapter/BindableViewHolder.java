package com.cyrilia.task.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that binds one item and takes the clicks of its own views.
 */
public abstract class BindableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public BindableViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindData(Object data, int position);

    @Override
    public void onClick(View v) {
    }
}
