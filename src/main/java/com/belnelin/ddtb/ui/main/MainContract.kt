package com.belnelin.ddtb.ui.main

import com.landario.common_dealer.base.IBasePresenter
import com.landario.common_dealer.base.IBaseView
import com.landario.common_dealer.entity.VersionBean

/**
 * The main screen's version check and invite binding, as MainPresenter drives them.
 */
class MainContract {
    interface View2 : IBaseView {
        fun showVersion(data: List<VersionBean>?)
        fun showVersionError(msg: String?)
        fun bindSuccess()
        fun showToast(msg: String?)
    }

    interface Presenter : IBasePresenter<View2> {
        fun getVersion()
        fun bindInvite(inviteCode: String)
    }
}
