/*
 * The songs of one ringtone column in RingtoneFragment: one row per song, showing its name.
 */
package com.belnelin.ddtb.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.landario.common_dealer.entity.RingBean
import com.belnelin.ddtb.R

class RingSongAdapter(list: MutableList<RingBean.ColsBeanX>?) :
    BaseQuickAdapter<RingBean.ColsBeanX, BaseViewHolder>(R.layout.item_ring_song, list) {

    override fun convert(holder: BaseViewHolder, item: RingBean.ColsBeanX) {
        holder.setText(R.id.tv_name_ring_song, item.name)
    }
}
