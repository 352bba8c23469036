/*
 * Sends Ali binding and Ali info requests through the inherited mApi and reports results to the
 * attached view. Each request goes through RxUtil's scheduler transformer and a BaseObserver built
 * on mView, and is registered through addRequest. The view must be attached before either method
 * is called, because the callbacks use mView directly.
 */
package com.belnelin.ddtb.ui.main.mine.bindali

import com.landario.common_dealer.base.BaseData
import com.landario.common_dealer.base.BaseObserver
import com.landario.common_dealer.base.BasePresenter
import com.landario.common_dealer.entity.AliBean
import com.landario.common_dealer.entity.BaseBean
import com.landario.common_dealer.util.RxUtil
import com.belnelin.ddtb.ui.main.mine.bindali.BindAliContract.BindAliView

class BindAliPresenterImpl : BasePresenter<BindAliView>(), BindAliContract.BindAliPresenter {
    override fun bindAli(payId: String, payName: String) {
        addRequest(mApi.bindAli(payId,payName).compose(RxUtil.schedulerTransformer())
            .subscribeWith(object : BaseObserver<BaseBean>(mView) {
                override fun onSuccess(baseData: BaseData<BaseBean>) {
                    mView.onBindSuccess()
                }

                override fun onError(baseData: BaseData<BaseBean>) {
                    // On failure only the server message is toasted, and onBindSuccess is not
                    // called.
                    mView.showToastMsg(baseData.msg)
                }
            }))
    }

    override fun loadAliInfo(dataType: String) {
        addRequest(mApi.getAli(dataType).compose(RxUtil.schedulerTransformer())
            .subscribeWith(object : BaseObserver<AliBean>(mView) {
                override fun onSuccess(baseData: BaseData<AliBean>) {
                    // baseData.data is passed on unchecked, which is why showAliInfo accepts null.
                    mView.showAliInfo(baseData.data)
                }

                override fun onError(baseData: BaseData<AliBean>) {
                    mView.showToastMsg(baseData.msg)
                }
            }))
    }
}
