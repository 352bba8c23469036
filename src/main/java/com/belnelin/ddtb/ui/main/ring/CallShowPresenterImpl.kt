package com.belnelin.ddtb.ui.main.ring

import com.landario.common_dealer.base.BasePresenter

/**
 * The call-show page loads nothing itself; its pages have their own presenters.
 */
class CallShowPresenterImpl : BasePresenter<CallShowContract.View2>(), CallShowContract.Presenter
