/*
 * The view receives the column list, which may be null, and a non-null list of songs, both as
 * RingBean.ColsBeanX; loadRingSongs takes page index, size, section id and ring ids as strings.
 */
package com.belnelin.ddtb.ui.main.ring.song

import com.landario.common_dealer.base.IBasePresenter
import com.landario.common_dealer.base.IBaseView
import com.landario.common_dealer.entity.RingBean

/**
 * Ringtone columns and the songs of one column section.
 */
class RingSongContract {
    interface RingSongContractView : IBaseView {
        fun showRingCols(cols: List<RingBean.ColsBeanX>?)
        fun showRingSongs(songs: List<RingBean.ColsBeanX>)
    }

    interface RingSongContractPresenter : IBasePresenter<RingSongContractView> {
        fun loadRingCols()
        fun loadRingSongs(pageIndex: String, pageSize: String, sectionId: String, callRingIds: String)
    }
}
