/*
 * The results of a dream search in DreamActivity: one row per keyword found, showing its title.
 * The activity hands in the list it refills, and opens a row's reading on click.
 */
package com.belnelin.ddtb.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.landario.common_dealer.entity.DreamKeywordBean
import com.belnelin.ddtb.R

class DreamKeywordAdapter(layoutResId: Int, list: MutableList<DreamKeywordBean>?) :
    BaseQuickAdapter<DreamKeywordBean, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: DreamKeywordBean) {
        holder.setText(R.id.tv_title_dream, item.title)
    }
}
