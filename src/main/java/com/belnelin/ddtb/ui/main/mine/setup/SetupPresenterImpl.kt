/*
 * Implements the settings presenter: each action sends one API call through
 * RxUtil.schedulerTransformer, subscribes a BaseObserver bound to mView, and hands the
 * subscription to addRequest. A failure shows the server's msg as a toast, while a success calls
 * back into the view. Neither method keeps state of its own.
 */
package com.belnelin.ddtb.ui.main.mine.setup

import com.landario.common_dealer.base.BaseData
import com.landario.common_dealer.base.BaseObserver
import com.landario.common_dealer.base.BasePresenter
import com.landario.common_dealer.entity.BaseBean
import com.landario.common_dealer.entity.VersionBean
import com.landario.common_dealer.util.RxUtil

class SetupPresenterImpl : BasePresenter<SetupContract.SetupView>(), SetupContract.SetupPresenter {

    /**
     * 检查版本更新
     */
    override fun checkUpdate(isUpdate: Boolean){
        // isUpdate is not read here; it is captured and handed back unchanged with the list, so
        // the view can tell which kind of check it started.
        addRequest(
            mApi.updateVersion
                    .compose(RxUtil.schedulerTransformer())
                    .subscribeWith(object: BaseObserver<List<VersionBean>>(mView) {
                        override fun onError(baseData: BaseData<List<VersionBean>>) {
                            mView.showToastMsg(baseData.msg)
                        }

                        override fun onSuccess(baseData: BaseData<List<VersionBean>>) {
                            mView.showVersionList(
                                baseData.data,
                                isUpdate
                            )
                        }
                    })
        )
    }

    /**
     * 退出登录
     */
    override fun toLogout(){
        addRequest(mApi.toLogout()
                .compose(RxUtil.schedulerTransformer())
                .subscribeWith(object : BaseObserver<BaseBean>(mView) {
                    override fun onError(baseData: BaseData<BaseBean>) {
                        mView.showToastMsg(baseData.msg)
                    }

                    override fun onSuccess(baseData: BaseData<BaseBean>) {
                        // The response body is ignored; only reaching onSuccess matters.
                        mView.onLogoutSuccess()
                    }
                }))
    }
}
