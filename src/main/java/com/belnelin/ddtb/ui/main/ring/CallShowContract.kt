/*
 * Pairs the call-show view and presenter types; neither adds members.
 */
package com.belnelin.ddtb.ui.main.ring

import com.landario.common_dealer.base.IBasePresenter
import com.landario.common_dealer.base.IBaseView

class CallShowContract {
    interface View2 : IBaseView

    interface Presenter : IBasePresenter<View2>

}
