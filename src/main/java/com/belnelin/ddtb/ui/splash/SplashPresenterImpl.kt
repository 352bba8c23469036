/*
 * Loads the channel's configuration with one API call, built like the settings presenter's
 * requests: an error shows the server's msg as a toast, and a success forwards the data.
 */
package com.belnelin.ddtb.ui.splash

import com.landario.common_dealer.base.BaseData
import com.landario.common_dealer.base.BaseObserver
import com.landario.common_dealer.base.BasePresenter
import com.landario.common_dealer.entity.ConfigChannelBean
import com.landario.common_dealer.util.RxUtil

class SplashPresenterImpl : BasePresenter<SplashContract.SplashView>(), SplashContract.SplashPresenter {

    override fun getConfigByChannel() {
        addRequest(
            mApi.getConfigByChannel()
                .compose(RxUtil.schedulerTransformer())
                .subscribeWith(object : BaseObserver<ConfigChannelBean>(mView) {
                    override fun onError(baseData: BaseData<ConfigChannelBean>) {
                        mView.showToastMsg(baseData.msg)
                    }

                    override fun onSuccess(baseData: BaseData<ConfigChannelBean>) {
                        // baseData.data may be null and reaches the view unchecked.
                        mView.showConfigChannel(baseData.data)
                    }
                })
        )
    }
}
