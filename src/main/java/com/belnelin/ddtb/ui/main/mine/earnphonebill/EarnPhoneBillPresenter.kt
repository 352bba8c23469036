/*
 * Drives the sign-in and video screen through five mApi calls that are all built the same way.
 * Each request is composed with RxUtil.schedulerTransformer and subscribed with a BaseObserver
 * bound to mView, and the observer returned by subscribeWith goes to addRequest. Every failure
 * shows the response message through showToastMsg. Each success calls one view method, and the
 * presenter holds no state of its own.
 */
package com.belnelin.ddtb.ui.main.mine.earnphonebill

import com.landario.common_dealer.base.BaseData
import com.landario.common_dealer.base.BaseObserver
import com.landario.common_dealer.base.BasePresenter
import com.landario.common_dealer.entity.BaseBean
import com.landario.common_dealer.entity.SignBean
import com.landario.common_dealer.entity.SignTodayBean
import com.landario.common_dealer.entity.SignVideoBean
import com.landario.common_dealer.util.RxUtil

class EarnPhoneBillPresenter: BasePresenter<IEarnPhoneBillContract.View>(),IEarnPhoneBillContract.Presenter {

    /**
     * 提交观看视频
     */
    override fun submitLookVideo(type: String) {
        // type reaches mApi.submitLookVideo unchanged.
        addRequest(
                mApi.submitLookVideo(type).compose(RxUtil.schedulerTransformer())
                        .subscribeWith(object: BaseObserver<BaseBean>(mView) {
                            // Only the msg text of a failed response reaches the view; the rest of
                            // baseData is not used.
                            override fun onError(baseData: BaseData<BaseBean>) {
                                mView.showToastMsg(baseData.msg)
                            }

                            // The BaseBean payload is not read; the view only gets the
                            // onLookVideoSubmitted signal.
                            override fun onSuccess(baseData: BaseData<BaseBean>) {
                                mView.onLookVideoSubmitted()
                            }
                        })
        )

    }

    /**
     * 获取观看视频的信息
     */
    override fun loadLookVideoInfo() {
        addRequest(
                mApi.getLookVideoInfoForSign().compose(RxUtil.schedulerTransformer())
                        .subscribeWith(object: BaseObserver<SignVideoBean>(mView){
                            override fun onError(baseData: BaseData<SignVideoBean>) {
                                mView.showToastMsg(baseData.msg)
                            }

                            // baseData.data is handed to the view as it is, with no check or
                            // conversion here.
                            override fun onSuccess(baseData: BaseData<SignVideoBean>) {
                                mView.showLookVideoInfo(baseData.data)
                            }
                        })
        )

    }

    /**
     * 获取签到列表
     */
    override fun getSignList() {
        addRequest(
                mApi.getSignList().compose(RxUtil.schedulerTransformer())
                        .subscribeWith(object : BaseObserver<SignBean>(mView) {
                            override fun onError(baseData: BaseData<SignBean>) {
                                mView.showToastMsg(baseData.msg)
                            }

                            // The SignBean goes to showSignList unchanged; no sorting or filtering
                            // happens here.
                            override fun onSuccess(baseData: BaseData<SignBean>) {
                                mView.showSignList(baseData.data)
                            }
                        })
        )
    }

    /**
     * 今日签到
     */
    override fun signToday() {
        addRequest(
                mApi.signToday().compose(RxUtil.schedulerTransformer())
                        .subscribeWith(object : BaseObserver<SignTodayBean>(mView) {
                            override fun onError(baseData: BaseData<SignTodayBean>) {
                                mView.showToastMsg(baseData.msg)
                            }

                            // This success updates the view only through showSignToday and does
                            // not reload the sign list, so a caller that wants fresh entries has
                            // to call getSignList as well.
                            override fun onSuccess(baseData: BaseData<SignTodayBean>) {
                                mView.showSignToday(baseData.data)
                            }
                        })
        )

    }

    /**
     * 提交评论
     */
    override fun submitComment() {
        addRequest(
                mApi.submitComment().compose(RxUtil.schedulerTransformer())
                        .subscribeWith(object : BaseObserver<BaseBean>(mView) {
                            override fun onError(baseData: BaseData<BaseBean>) {
                                mView.showToastMsg(baseData.msg)
                            }

                            // Unlike the other success paths, this one passes no data, only the
                            // response msg, and it uses showMessage rather than showToastMsg.
                            override fun onSuccess(baseData: BaseData<BaseBean>) {
                                mView.showMessage(baseData.msg)
                            }

                        })
        )

    }

}
