/*
 * Pairs a View and a Presenter that add nothing to the base interfaces.
 */
package com.belnelin.ddtb.ui.main.mine.service

import com.landario.common_dealer.base.IBasePresenter
import com.landario.common_dealer.base.IBaseView

class ServiceContract {
    interface View: IBaseView

    interface Presenter: IBasePresenter<View>
}
