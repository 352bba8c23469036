/*
 * Binds each check-in day into an item_sign row: the reward with a plus sign, the day label, a
 * status-chosen background and icon, and a divider hidden only on the last row.
 */
package com.belnelin.ddtb.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.landario.common_dealer.entity.DaKaListBean
import com.belnelin.ddtb.R

class SignAdapter(list: MutableList<DaKaListBean>?) :
    BaseQuickAdapter<DaKaListBean, BaseViewHolder>(R.layout.item_sign, list) {

    override fun convert(holder: BaseViewHolder, item: DaKaListBean) {
        holder.setText(R.id.tv_bounds, "+${item.money}")
        holder.setText(R.id.tv_days, "第${item.day}天")

        var bg = R.drawable.shape_round_white
        var gift = R.mipmap.ic_home_jinbi

        // Only status 1 swaps in the blue background and succeed icon; every other status keeps
        // the white and coin defaults.
        when (item.status) {
            1 -> {
                bg = R.drawable.shape_round_blue
                gift = R.mipmap.ic_home_succeed
            }
        }

        holder.getView<ImageView>(R.id.iv_bg).setImageResource(bg)
        holder.getView<ImageView>(R.id.iv_gift).setImageResource(gift)

        // With five items, only position 4 equals data.size - 1 and hides the divider.
        if (holder.adapterPosition == data.size - 1) {
            holder.setGone(R.id.view_line, true)
        } else {
            holder.setVisible(R.id.view_line, true)
        }
    }
}
