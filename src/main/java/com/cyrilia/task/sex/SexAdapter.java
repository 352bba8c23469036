/*
 * Shows a grid of selectable text options, each a SexEntity, and keeps one selection among them by
 * code. A tap reports the item's code to the listener given in the constructor, marks every item
 * with that code as selected and the rest as not, then redraws all rows so bindData can show the
 * flags through the text view's selected state.
 */
package com.cyrilia.task.sex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilia.task.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.cyrilia.task.adapter.BindableViewHolder;
import com.cyrilia.task.entity.SexEntity;
import com.landario.common_dealer.utils.LogUtils;

public class SexAdapter extends BaseRcAdapter<SexEntity> {

    public OnSexSelectListener listener;

    public SexAdapter(Activity mActivity, OnSexSelectListener listener) {
        super(mActivity);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 0 gets the option layout; other types are built by BaseRcAdapter.
        if (viewType == 0) {
            View v = inflater.inflate(R.layout.item_sex_sele, parent, false);
            return new SexViewHolder(v);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SexViewHolder) {
            ((SexViewHolder) holder).bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public class SexViewHolder extends BindableViewHolder {
        private TextView textView;
        private SexEntity entity;

        public SexViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_name);
            textView.setOnClickListener(this);
        }

        @Override
        public void bindData(Object data, int position) {
            if (data != null) {
                entity = (SexEntity) data;
                textView.setText(entity.desc);
                if (entity.isSelect){
                    textView.setSelected(true);
                }else {
                    textView.setSelected(false);
                }
                LogUtils.e("打印状态==",entity.isSelect + "");
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_name) {
                // With no listener set, a tap changes nothing, not even the selection flags.
                if (null != listener) {
                    // The listener receives the entity's code, not its row position, although
                    // onSelect names the parameter position.
                    listener.onSelect(entity.code);
                    // Matching by code means entries that share a code are selected together.
                    for (SexEntity entity1 : datas) {
                        if (entity1.code == entity.code) {
                            entity1.isSelect = true;
                        } else {
                            entity1.isSelect = false;
                        }
                    }
                    // All rows are redrawn because the previously selected row can be anywhere in
                    // the list.
                    notifyDataSetChanged();

                }
            }
        }
    }

    public interface OnSexSelectListener {
        void onSelect(int position);
    }
}
