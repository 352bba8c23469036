/*
 * The "lucky" grid of FindFragment: each entry's icon and title. The fragment hands in the list it
 * fills and opens an entry on click.
 */
package com.belnelin.ddtb.common.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.landario.common_dealer.entity.JumpDoBean
import com.belnelin.ddtb.R

class LuckyAdapter(layoutResId: Int, list: MutableList<JumpDoBean>?) :
    BaseQuickAdapter<JumpDoBean, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: JumpDoBean) {
        holder.setText(R.id.tv_title_lucky, item.title)
        Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.iv_icon_lucky))
    }
}
