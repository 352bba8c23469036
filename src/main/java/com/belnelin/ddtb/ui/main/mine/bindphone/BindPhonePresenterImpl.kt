/*
 * Sends phone-code and phone-binding requests through the inherited mApi and routes each outcome
 * to the attached view. Both requests use RxUtil's scheduler transformer and a BaseObserver built
 * on mView, and are registered through addRequest. A failure in either request appears only as a
 * toast of the server message.
 */
package com.belnelin.ddtb.ui.main.mine.bindphone

import com.landario.common_dealer.base.BaseData
import com.landario.common_dealer.base.BaseObserver
import com.landario.common_dealer.base.BasePresenter
import com.landario.common_dealer.entity.BaseBean
import com.landario.common_dealer.util.RxUtil
import com.belnelin.ddtb.ui.main.mine.bindphone.BindPhoneContract.BindPhoneView

class BindPhonePresenterImpl : BasePresenter<BindPhoneView>(), BindPhoneContract.BindPhonePresenter {
    override fun bindPhone(phone: String, code: String) {
        addRequest(mApi.bindPhone(phone,code).compose(RxUtil.schedulerTransformer())
            .subscribeWith(object : BaseObserver<BaseBean>(mView) {
                override fun onSuccess(baseData: BaseData<BaseBean>) {
                    // The server's message is passed on as the success toast text, so it may be
                    // null.
                    mView.showBindSuccess(baseData.msg)
                }

                override fun onError(baseData: BaseData<BaseBean>) {
                    mView.showToastMsg(baseData.msg)
                }
            }))
    }

    override fun getPhoneCode(phone: String) {
        addRequest(mApi.getPhoneCode(phone).compose(RxUtil.schedulerTransformer())
            .subscribeWith(object : BaseObserver<BaseBean>(mView) {
                override fun onSuccess(baseData: BaseData<BaseBean>) {
                    // Code-sent starts the view's resend countdown; an error leaves the button
                    // enabled for another try.
                    mView.showCodeSent()
                }

                override fun onError(baseData: BaseData<BaseBean>) {
                    mView.showToastMsg(baseData.msg)
                }
            }))
    }
}
