/*
 * Declares empty view and presenter interfaces for the ring screen, adding nothing to IBaseView
 * and IBasePresenter.
 */
package com.belnelin.ddtb.ui.main.ring.contract

import com.landario.common_dealer.base.IBasePresenter
import com.landario.common_dealer.base.IBaseView

class RingContract {
    interface RingContractView: IBaseView {

    }


    interface RingContractPresenter: IBasePresenter<RingContractView> {

    }
}
