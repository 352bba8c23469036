/*
 * Every data callback of View accepts null, and onLookVideoSubmitted carries nothing; of the
 * presenter calls only submitLookVideo takes an argument, a type passed as a string, and the view
 * can also show a message that may be null.
 */
package com.belnelin.ddtb.ui.main.mine.earnphonebill

import com.landario.common_dealer.base.IBasePresenter
import com.landario.common_dealer.base.IBaseView
import com.landario.common_dealer.entity.SignBean
import com.landario.common_dealer.entity.SignTodayBean
import com.landario.common_dealer.entity.SignVideoBean

/**
 * Daily sign-in for phone credit: the sign list, today's sign, the look-video reward and a comment.
 */
interface IEarnPhoneBillContract {
    interface View : IBaseView {
        fun onLookVideoSubmitted()
        fun showLookVideoInfo(info: SignVideoBean?)
        fun showSignList(signBean: SignBean?)
        fun showSignToday(signToday: SignTodayBean?)
        fun showMessage(msg: String?)
    }

    interface Presenter : IBasePresenter<View> {
        fun submitLookVideo(type: String)
        fun loadLookVideoInfo()
        fun getSignList()
        fun signToday()
        fun submitComment()
    }
}
