/*
 * Binds a list of Award1Entity items into numbered reward rows for a RecyclerView.
 * onCreateViewHolder inflates one row layout per holder. onBindViewHolder passes the item at that
 * position in the base adapter's datas list to DataViewHolder.bind. bind sets the index, the
 * money, a completion state and a title that carries an image span at its start.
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
import com.belnelin.ddtb.databinding.ItemXianwanTaskChongzhiBinding;
import com.belnelin.ddtb.xianwan.entity.XianwanBaseResult.ADInfoEntity.AwardListEntity.Award1Entity;

public class XianwanTaskChongzhiAdapter extends BaseRcAdapter<Award1Entity> {
    protected XianwanTaskChongzhiAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only DataViewHolder instances are bound, and onCreateViewHolder never creates any other
        // holder type.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemXianwanTaskChongzhiBinding itemBinding = ItemXianwanTaskChongzhiBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(itemBinding);
    }

    public class DataViewHolder extends BaseVH {
        ItemXianwanTaskChongzhiBinding binding;
        Award1Entity award;

        public DataViewHolder(ItemXianwanTaskChongzhiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object object, int position) {
            if (object != null) {
                award = (Award1Entity) object;
                // The shown index is one-based, so position 0 displays "1".
                binding.indexText.setText((position + 1) + "");
                binding.moneyText.setText("+" + TextHelper.formatFloatTrimZero(award.money));

                // A row counts as finished when progress passes TextHelper.isNotEmptyOrZero and is
                // not the pending-status text. Every branch sets all three views because holders
                // are recycled, and a visibility left from an earlier row would otherwise stay.
                if (TextHelper.isNotEmptyOrZero(award.progress) && !"待完成".equals(award.progress)) {
                    binding.layoutFinish.setVisibility(View.VISIBLE);
                    binding.statusNoText.setVisibility(View.GONE);
                    binding.imgWx.setVisibility(View.GONE);
                } else {
                    // Unfinished rows show imgWx when hasWX is true, and the not-finished status
                    // text otherwise.
                    if (award.hasWX) {
                        binding.imgWx.setVisibility(View.VISIBLE);
                        binding.layoutFinish.setVisibility(View.GONE);
                        binding.statusNoText.setVisibility(View.GONE);
                    } else {
                        binding.imgWx.setVisibility(View.GONE);
                        binding.layoutFinish.setVisibility(View.GONE);
                        binding.statusNoText.setVisibility(View.VISIBLE);
                    }
                }

                if (TextHelper.isNotEmptyOrZero(award.event)) {
                    // The title starts with a space and a two-character label. startPos 0 and len
                    // 3 give createImageClickSpan exactly that three-character prefix, together
                    // with the gold image resource.
                    String target = " 金牌  " + award.event;
                    int startPos = 0;
                    int len = 3;
                    SpannableString builder = TextHelper.createImageClickSpan(activity, target, startPos, len,
                            R.mipmap.img_task_cpl_gold, 0, 0);
                    binding.titleText.setText(builder);
                } else {
                    // Clearing the title keeps a recycled holder from showing the previous row's
                    // event.
                    binding.titleText.setText("");
                }
            }
        }

        @Override
        public void onClick(View view) {

        }
    }
}
