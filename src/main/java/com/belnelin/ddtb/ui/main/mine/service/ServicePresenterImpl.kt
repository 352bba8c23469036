/*
 * Presenter for the service screen with no methods beyond those it inherits.
 */
package com.belnelin.ddtb.ui.main.mine.service

import com.landario.common_dealer.base.BasePresenter

class ServicePresenterImpl: BasePresenter<ServiceContract.View>(),ServiceContract.Presenter {
}
