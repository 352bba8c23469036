/*
 * Loads one dream's detail by id. RxUtil's transformer applies the schedulers, and BaseObserver
 * sends success data to showDetail and failure messages to showToastMsg. The resulting
 * subscription is passed to addRequest.
 */
package com.belnelin.ddtb.ui.main.find.dreamdetail

import com.landario.common_dealer.base.BaseData
import com.landario.common_dealer.base.BaseObserver
import com.landario.common_dealer.base.BasePresenter
import com.landario.common_dealer.entity.DreamDetailBean
import com.landario.common_dealer.util.RxUtil

class DreamDetailPresenterImpl : BasePresenter<DreamDetailContract.DreamDetailView>(),
    DreamDetailContract.DreamDetailPresenter {

    override fun getDreamDetail(dreamId: String) {
        val s = mApi.getDreamDetail(dreamId)
            .compose(RxUtil.schedulerTransformer())
            .subscribeWith(object : BaseObserver<DreamDetailBean>(mView) {
                override fun onSuccess(t: BaseData<DreamDetailBean>) {
                    // t.data may be null, and the activity's showDetail does nothing with a null
                    // bean.
                    mView.showDetail(t.data)
                }

                override fun onError(t: BaseData<DreamDetailBean>) {
                    mView.showToastMsg(t.msg)
                }
            })
        addRequest(s)
    }
}
