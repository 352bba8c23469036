/*
 * Binds Award0Entity items into numbered reward rows, following the same pattern as the
 * Award1Entity adapter but without the imgWx state. onCreateViewHolder inflates one row layout per
 * holder. bind fills in the one-based index, a plus-prefixed money value, a finished or
 * not-finished indicator and a title with an image span over its prefix.
 */
package com.belnelin.ddtb.xianwan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemXianwanTaskRewardBinding;
import com.belnelin.ddtb.xianwan.entity.XianwanBaseResult.ADInfoEntity.AwardListEntity.Award0Entity;

public class XianwanTaskRewardAdapter extends BaseRcAdapter<Award0Entity> {
    protected XianwanTaskRewardAdapter(Activity activity) {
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
        ItemXianwanTaskRewardBinding itemBinding = ItemXianwanTaskRewardBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(itemBinding);
    }

    public class DataViewHolder extends BaseVH {
        ItemXianwanTaskRewardBinding binding;
        Award0Entity award;

        public DataViewHolder(ItemXianwanTaskRewardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object object, int position) {
            if (object != null) {
                award = (Award0Entity) object;
                // Position 0 displays "1". The money goes through TextHelper.formatFloatTrimZero
                // and gets a leading plus sign.
                binding.indexText.setText((position + 1) + "");
                binding.moneyText.setText("+" + TextHelper.formatFloatTrimZero(award.money));

                // A row is finished when progress passes TextHelper.isNotEmptyOrZero and differs
                // from the pending-status text. Both views are set in each branch so that a
                // recycled holder doesn't keep an earlier row's state.
                if (TextHelper.isNotEmptyOrZero(award.progress) && !"待完成".equals(award.progress)) {
                    binding.layoutFinish.setVisibility(View.VISIBLE);
                    binding.statusNoText.setVisibility(View.GONE);
                } else {
                    binding.layoutFinish.setVisibility(View.GONE);
                    binding.statusNoText.setVisibility(View.VISIBLE);
                }

                if (TextHelper.isNotEmptyOrZero(award.event)) {
                    // The range 0 to 3 given to createImageClickSpan covers the leading space and
                    // the two-character label, together with the gold image resource.
                    String target = " 金牌  " + award.event;
                    int startPos = 0;
                    int len = 3;
                    SpannableString builder = TextHelper.createImageClickSpan(activity, target, startPos, len,
                            R.mipmap.img_task_cpl_gold, 0, 0);
                    binding.titleText.setText(builder);
                } else {
                    // An empty title clears any text a recycled holder kept from its earlier item.
                    binding.titleText.setText("");
                }
            }
        }

        @Override
        public void onClick(View view) {

        }
    }
}
