/*
 * Pairs the detail screen's view and presenter. getDreamDetail takes a dream id, and the possibly
 * null result comes back through showDetail.
 */
package com.belnelin.ddtb.ui.main.find.dreamdetail

import com.landario.common_dealer.base.IBasePresenter
import com.landario.common_dealer.base.IBaseView
import com.landario.common_dealer.entity.DreamDetailBean

class DreamDetailContract {

    interface DreamDetailView : IBaseView {
        fun showDetail(dreamDetailBean: DreamDetailBean?)
    }

    interface DreamDetailPresenter : IBasePresenter<DreamDetailView> {
        fun getDreamDetail(dreamId: String)
    }

}
