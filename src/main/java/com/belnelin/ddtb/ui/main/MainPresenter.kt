/*
 * Sends two API requests and passes each result to the attached view. The version lookup hands its
 * list to showVersion, or its message to showVersionError. Binding an invite code calls
 * bindSuccess, or shows the server message as a toast. Both requests go through
 * RxUtil.schedulerTransformer and are registered with addRequest.
 */
package com.belnelin.ddtb.ui.main

import com.landario.common_dealer.base.BaseData
import com.landario.common_dealer.base.BaseObserver
import com.landario.common_dealer.base.BasePresenter
import com.landario.common_dealer.entity.BaseBean
import com.landario.common_dealer.entity.VersionBean
import com.landario.common_dealer.util.RxUtil

class MainPresenter : BasePresenter<MainContract.View2>(), MainContract.Presenter {

    override fun getVersion() {
        addRequest(
            mApi.updateVersion
                .compose<BaseData<List<VersionBean>?>>(RxUtil.schedulerTransformer<BaseData<List<VersionBean>?>>())
                .subscribeWith<BaseObserver<List<VersionBean>?>>(object : BaseObserver<List<VersionBean>?>(mView) {
                    // The data is forwarded as-is and may be null, since the list type is
                    // nullable, so showVersion must cope with a null list.
                    override fun onSuccess(baseData: BaseData<List<VersionBean>?>) {
                        mView.showVersion(baseData.data)
                    }

                    override fun onError(baseData: BaseData<List<VersionBean>?>) {
                        mView.showVersionError(baseData.msg)
                    }
                })
        )
    }

    override fun bindInvite(inviteCode: String) {
        addRequest(mApi.bindInvite(inviteCode)
            .compose<BaseData<BaseBean>>(RxUtil.schedulerTransformer()).subscribeWith<BaseObserver<BaseBean>>(object : BaseObserver<BaseBean>(mView){
            override fun onSuccess(baseData: BaseData<BaseBean>) {
                mView.bindSuccess()
            }

            // Failure only shows a toast here; unlike getVersion, this request has no separate
            // error callback on the view.
            override fun onError(baseData: BaseData<BaseBean>) {
                mView.showToast(baseData.msg)
            }

        }))
    }
}
