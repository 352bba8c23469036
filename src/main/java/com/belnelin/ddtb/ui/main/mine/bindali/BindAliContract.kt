/*
 * Declares the presenter and view contract for binding an Ali account and showing its stored
 * details.
 */
package com.belnelin.ddtb.ui.main.mine.bindali

import com.landario.common_dealer.base.IBasePresenter
import com.landario.common_dealer.base.IBaseView
import com.landario.common_dealer.entity.AliBean

class BindAliContract {
    interface BindAliPresenter : IBasePresenter<BindAliView> {
        fun bindAli(payId : String,payName : String)
        fun loadAliInfo(dataType : String)
    }

    interface BindAliView : IBaseView {
        /**
         * Receives nullable data, so an absent account record must be handled here.
         */
        fun showAliInfo(aliBean : AliBean?)
        fun onBindSuccess()
    }
}
