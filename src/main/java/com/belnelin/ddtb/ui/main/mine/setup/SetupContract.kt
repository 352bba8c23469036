/*
 * Pairs the settings screen's view with its presenter: the presenter checks versions or logs out,
 * and answers through the view's callbacks.
 */
package com.belnelin.ddtb.ui.main.mine.setup

import com.landario.common_dealer.base.IBasePresenter
import com.landario.common_dealer.base.IBaseView
import com.landario.common_dealer.entity.VersionBean

class SetupContract {
    interface SetupView: IBaseView{
        /**
         * Because data is nullable, implementations must handle a missing list.
         */
        fun showVersionList(data: List<VersionBean>?, isUpdate: Boolean)
        /**
         * 注销成功
         */
        fun onLogoutSuccess()

    }
    interface SetupPresenter: IBasePresenter<SetupView> {
        fun checkUpdate(isUpdate: Boolean)
         /**
         * 退出登录
         */
        fun toLogout()

    }
}
