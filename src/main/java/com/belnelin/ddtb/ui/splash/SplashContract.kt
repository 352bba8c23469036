/*
 * Pairs the splash view with a presenter that loads channel configuration and returns it through
 * showConfigChannel, which may receive null.
 */
package com.belnelin.ddtb.ui.splash

import com.landario.common_dealer.base.IBasePresenter
import com.landario.common_dealer.base.IBaseView
import com.landario.common_dealer.entity.ConfigChannelBean

class SplashContract {
    interface SplashView : IBaseView {
        fun showConfigChannel(configChannel: ConfigChannelBean?)
    }

    interface SplashPresenter : IBasePresenter<SplashView> {
        fun getConfigByChannel()
    }
}
