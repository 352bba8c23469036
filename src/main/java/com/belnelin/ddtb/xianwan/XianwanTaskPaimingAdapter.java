/*
 * Renders a ranking list of AwardrecordEntity rows, used as the nested list inside each
 * XianwanTaskFuliAdapter row. onCreateViewHolder inflates a top layout for view type 43 and the
 * ranking row layout for any other type. onBindViewHolder binds only DataViewHolder, so a top
 * holder shows its layout as inflated. Each ranking row gets a medal or a numeric rank, a name
 * with a fallback, the money figure and a divider that is hidden on the last row.
 */
package com.belnelin.ddtb.xianwan;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemXianwanTaskFuliTopBinding;
import com.belnelin.ddtb.databinding.ItemXianwanTaskPaimingBinding;
import com.belnelin.ddtb.xianwan.entity.AwardrecordEntity;

public class XianwanTaskPaimingAdapter extends BaseRcAdapter<AwardrecordEntity> {
    public XianwanTaskPaimingAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 43) {
            ItemXianwanTaskFuliTopBinding itemBinding = ItemXianwanTaskFuliTopBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new DataTopViewHolder(itemBinding);
        } else {
            ItemXianwanTaskPaimingBinding itemBinding = ItemXianwanTaskPaimingBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(itemBinding);
        }
    }

    public class DataViewHolder extends BaseVH {
        ItemXianwanTaskPaimingBinding binding;
        AwardrecordEntity award;

        public DataViewHolder(ItemXianwanTaskPaimingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object object, int position) {
            if (object != null) {
                award = (AwardrecordEntity) object;
                // The first three positions show medal drawables with empty text: position 0 gets
                // the no1 image, 1 gets no2 and 2 gets no3. From position 3 on, arank is printed
                // and the background cleared; for example, position 5 with arank 6 shows "6". Each
                // branch sets both text and background, which undoes what a recycled holder showed
                // before.
                if (position > 2) {
                    binding.rankText.setText(award.arank + "");
                    binding.rankText.setBackground(null);
                } else {
                    if (position == 1) {
                        binding.rankText.setBackground(activity.getResources().getDrawable(R.mipmap.ic_task_cpl_no2));
                    } else if (position == 2) {
                        binding.rankText.setBackground(activity.getResources().getDrawable(R.mipmap.ic_task_cpl_no3));
                    } else {
                        binding.rankText.setBackground(activity.getResources().getDrawable(R.mipmap.ic_task_cpl_no1));
                    }
                    binding.rankText.setText("");
                }

                // A row without a merid shows a fixed placeholder text instead of a name.
                if (TextHelper.isNotEmptyOrZero(award.merid)) {
                    binding.nameText.setText(award.merid);
                } else {
                    binding.nameText.setText("虚位以待");
                }
                // The currency character is stripped before the plus sign is added, so "12.5元"
                // displays as "+12.5".
                String money = award.money.replace("元", "");
                binding.moneyText.setText("+" + money);

                // The divider is hidden only on the last row: with five items, position 4 hides it
                // and positions 0 to 3 show it.
                if (position == getDatas().size() - 1) {
                    binding.bottomLine.setVisibility(View.GONE);
                } else {
                    binding.bottomLine.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onClick(View view) {

        }
    }

    public class DataTopViewHolder extends BaseVH {

        public DataTopViewHolder(ItemXianwanTaskFuliTopBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void bind(Object object, int position) {

        }

        @Override
        public void onClick(View view) {

        }
    }
}
