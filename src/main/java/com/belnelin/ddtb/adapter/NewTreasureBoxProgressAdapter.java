/*
 * Renders each NewTreasureBoxEntity as a progress row through view binding. onCreateViewHolder
 * inflates the binding, and onBindViewHolder passes the item at that position to the holder's
 * bind. bind chooses a name label from sort, and a status text, background, icon and name colour
 * from status. Each bind also sets a root click listener that forwards the held entity and the
 * bound position to the OnProgressClickListener given to setOnProgressClickListener.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemNewTreasureBoxProgressBinding;
import com.belnelin.ddtb.entity.NewTreasureBoxEntity;

public class NewTreasureBoxProgressAdapter extends BaseRcAdapter<NewTreasureBoxEntity> {

    /**
     * One listener serves every row and is called as soon as a row is tapped, so register it
     * before the list can be clicked.
     */
    private OnProgressClickListener listener;

    public interface OnProgressClickListener {
        void onProgressClick(NewTreasureBoxEntity entity, int position);
    }

    public NewTreasureBoxProgressAdapter(Activity activity) {
        super(activity);
    }

    public void setOnProgressClickListener(OnProgressClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DataViewHolder)holder).bind(datas.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNewTreasureBoxProgressBinding binding = ItemNewTreasureBoxProgressBinding.
                inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        ItemNewTreasureBoxProgressBinding binding;
        /**
         * Holds the entity from the last bind; notifyItemClick reports this value.
         */
        NewTreasureBoxEntity entity;

        public DataViewHolder(ItemNewTreasureBoxProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }

        private void notifyItemClick(int position, View view) {
            listener.onProgressClick(entity, position);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object obj, int position) {
            if(obj != null){
                entity = (NewTreasureBoxEntity)obj;
                // A sort value outside 1 to 4 writes no name, so a reused row keeps whatever label
                // it showed before.
                switch (entity.sort){
                    case 1:
                        binding.nameText.setText("绿钻宝箱");
                        break;
                    case 2:
                        binding.nameText.setText("红钻宝箱");
                        break;
                    case 3:
                        binding.nameText.setText("黄钻宝箱");
                        break;
                    case 4:
                        binding.nameText.setText("蓝钻宝箱");
                        break;
                }
                // Status -1 and 2 share the yellow background and name colour and differ only in
                // text and icon. 0 and 1 are drawn the same way with the green background. Any
                // other value changes nothing.
                switch (entity.status){
                    case -1:
                        // Appends the currency suffix to rewardRangeMoney, so a value of 5 shows
                        // "5元".
                        binding.statusText.setText(entity.rewardRangeMoney+"元");
                        binding.statusText.setBackgroundResource(R.mipmap.img_new_jindu_yellow);
                        binding.statusImage.setImageResource(R.mipmap.ic_new_jindu_wei);
                        binding.nameText.setTextColor(Color.parseColor("#E75900"));
                        break;
                    case 0:
                    case 1:
                        binding.statusText.setText(entity.rewardRangeMoney+"元");
                        binding.statusText.setBackgroundResource(R.mipmap.img_new_jindu_green);
                        binding.statusImage.setImageResource(R.mipmap.ic_new_jindu_ing);
                        binding.nameText.setTextColor(Color.parseColor("#FF332B"));
                        break;
                    case 2:
                        binding.statusText.setText("已领取");
                        binding.statusText.setBackgroundResource(R.mipmap.img_new_jindu_yellow);
                        binding.statusImage.setImageResource(R.mipmap.ic_new_jindu_yi);
                        binding.nameText.setTextColor(Color.parseColor("#E75900"));
                        break;
                }
            }
            // Set even when obj is null, in which case entity keeps its earlier value. The
            // position is captured at bind time, not read again at click time.
            binding.getRoot().setOnClickListener(view -> notifyItemClick(position, view));
        }
    }
}
