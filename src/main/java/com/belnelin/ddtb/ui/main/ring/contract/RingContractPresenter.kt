/*
 * Binds BasePresenter to the ring contract without adding any behaviour of its own.
 */
package com.belnelin.ddtb.ui.main.ring.contract

import com.landario.common_dealer.base.BasePresenter

class RingContractPresenter : BasePresenter<RingContract.RingContractView>(),RingContract.RingContractPresenter {

}
