/*
 * Lists reward tiers in a dialog; each row shows the extra chances, the target amount, an optional
 * remaining count and a status button. The status code drives both the look and the tap: 0 shows a
 * sold-out toast, 1 calls onCollect, 2 calls onClaim and 3 shows an already-claimed toast. A
 * single progress value, given at construction, fills the progress bar of every status-1 row, so
 * the adapter must be rebuilt to show new progress. Other status values change nothing in the row
 * and do nothing on tap.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemCplGameGetItemBinding;
import com.belnelin.ddtb.entity.CplGameGetDialogItemEntity;

import annotations.RuntimeMarker;

public class CplGameGetDialogAdapter extends BaseRcAdapter<CplGameGetDialogItemEntity> {
    public ItemActionListener listener;
    /**
     * The user's overall progress; it is shared by all rows and compared with each row's
     * targetReward.
     */
    private float progress;

    /**
     * Both calls receive the tapped row's entity, and neither is called when no listener is set.
     */
    public interface ItemActionListener {
        void onCollect(CplGameGetDialogItemEntity entity);
        void onClaim(CplGameGetDialogItemEntity entity);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public CplGameGetDialogAdapter(Activity activity, float progress) {
        super(activity);
        this.progress = progress;
    }

    /**
     * There is only one view type, so every holder is a DataViewHolder and the cast always holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DataViewHolder) holder).bind(datas.get(position), position);
    }

    @RuntimeMarker
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemCplGameGetItemBinding binding = ItemCplGameGetItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new DataViewHolder(binding);
    }


    public class DataViewHolder extends BaseVH {
        ItemCplGameGetItemBinding binding;
        CplGameGetDialogItemEntity entity;

        public DataViewHolder(ItemCplGameGetItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.containerLayout.setOnClickListener(this);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void bind(Object dataObj, int pos) {
            if (dataObj != null) {
                entity = (CplGameGetDialogItemEntity) dataObj;

                binding.tvXin.setText(String.valueOf(entity.addChance));
                binding.tvDes.setText(String.format("游戏累计赚取满%s元",
                        String.valueOf(entity.targetReward)));

                // A number of -1 means no limited count, so both the tag and the remaining count
                // are hidden.
                if (entity.number == -1) {
                    binding.tvXianlaingFenshu.setVisibility(View.GONE);
                    binding.tvXianlaingTag.setVisibility(View.GONE);
                } else {
                    binding.tvXianlaingFenshu.setVisibility(View.VISIBLE);
                    binding.tvXianlaingTag.setVisibility(View.VISIBLE);
                    binding.tvXianlaingFenshu.setText(String.format("剩%s份", String.valueOf(entity.number)));
                }

                int status = entity.status;
                if (status == 0) {
                    binding.llProgress.setVisibility(View.GONE);
                    binding.imgStatus.setImageResource(R.mipmap.btn_fuweng_popup_one_end);
                } else if (status == 1) {
                    if (entity.isVisiProgress) {
                        binding.llProgress.setVisibility(View.VISIBLE);
                        // Bar width in dp: 6 when progress is 0 or below, otherwise progress /
                        // targetReward × 80. For example, progress 30 against target 100 gives 24
                        // dp. Progress above the target gives more than 80 dp, since nothing caps
                        // the width.
                        int width = 6;
                        if (progress > 0) {
                            width = (int)((progress / entity.targetReward) * 80);
                        }
                        ScreenUtils.setViewSize(activity, binding.viewProgress, ScreenUtils.dip2px(activity, width), ScreenUtils.dip2px(activity, 5));
                        // The progress is cut to a whole number for the label, so 30.7 against 100
                        // shows "30/100".
                        binding.tvProgress.setText(String.format("%d/%s", (int)progress, entity.targetReward));
                    } else {
                        binding.llProgress.setVisibility(View.GONE);
                    }
                    binding.imgStatus.setImageResource(R.mipmap.btn_fuweng_popup_one_qucan);
                } else if (status == 2) {
                    binding.llProgress.setVisibility(View.GONE);
                    binding.imgStatus.setImageResource(R.mipmap.btn_fuweng_popup_one_dailing);
                } else if (status == 3) {
                    binding.tvXianlaingFenshu.setVisibility(View.GONE);
                    binding.tvXianlaingTag.setVisibility(View.GONE);
                    binding.llProgress.setVisibility(View.GONE);
                    binding.imgStatus.setImageResource(R.mipmap.btn_fuweng_popup_one_success);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // The tap acts only when the clicked view's id is v_root and an entity has been bound.
            if (v.getId() == R.id.v_root) {
                if (entity != null) {
                    int status = entity.status;
                    if (status == 0) {
                        InputToastHelper.showFilteredToast("本期份数已抢完，下期再抢哦～");
                    } else if (status == 1) {
                        if (listener != null) {
                            listener.onCollect(entity);
                        }
                    } else if (status == 2) {
                        if (listener != null) {
                            listener.onClaim(entity);
                        }
                    } else if (status == 3) {
                        InputToastHelper.showFilteredToast("已领取，机会已经+1啦～");
                    }
                }
            }
        }
    }

}
