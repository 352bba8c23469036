/*
 * Drives the lottery screen with four mApi requests built the same way. Each is composed with
 * RxUtil.schedulerTransformer, subscribed through a BaseObserver bound to mView, and registered
 * via addRequest. Every failure goes to showToastMsg with the response message. Each success
 * forwards baseData.data to one view method, except the video submission, which sends only a
 * signal.
 */
package com.belnelin.ddtb.ui.main.mine.lottery

import com.landario.common_dealer.base.BaseData
import com.landario.common_dealer.base.BaseObserver
import com.landario.common_dealer.base.BasePresenter
import com.landario.common_dealer.entity.BaseBean
import com.landario.common_dealer.entity.LotteryBean
import com.landario.common_dealer.entity.LotteryListBean
import com.landario.common_dealer.entity.LotteryTodayBean
import com.landario.common_dealer.util.RxUtil

class LotteryPresenter: BasePresenter<ILotteryContract.View>(),ILotteryContract.Presenter {
    /**
     * 提交观看视频
     */
    override fun submitLookVideo(type: String) {
        // Same as the sign-in screen's video submission: type goes to mApi.submitLookVideo
        // unchanged, and the BaseBean result is ignored on success.
        addRequest(
                mApi.submitLookVideo(type).compose(RxUtil.schedulerTransformer())
                        .subscribeWith(object: BaseObserver<BaseBean>(mView) {
                            override fun onError(baseData: BaseData<BaseBean>) {
                                mView.showToastMsg(baseData.msg)
                            }

                            override fun onSuccess(baseData: BaseData<BaseBean>) {
                                mView.onLookVideoSubmitted()
                            }
                        })
        )

    }

    /**
     * The observer is typed on List<LotteryListBean>, so the view receives the whole list as one
     * value, and an empty list is passed on like any other.
     */
    override fun getLotteryList() {
        addRequest(
                mApi.getLotteryList().compose(RxUtil.schedulerTransformer()).subscribeWith(object : BaseObserver<List<LotteryListBean>>(mView) {
                    override fun onError(baseData: BaseData<List<LotteryListBean>>) {
                        mView.showToastMsg(baseData.msg)
                    }

                    override fun onSuccess(baseData: BaseData<List<LotteryListBean>>) {
                        mView.showLotteryList(baseData.data)
                    }
                })
        )
    }

    /**
     * Today's lottery state is fetched separately from getLotteryList; neither call waits for or
     * triggers the other.
     */
    override fun getLotteryTodayInfo() {
        addRequest(
                mApi.getLotteryTodayInfo().compose(RxUtil.schedulerTransformer())
                        .subscribeWith(object : BaseObserver<LotteryTodayBean>(mView) {
                            override fun onError(baseData: BaseData<LotteryTodayBean>) {
                                mView.showToastMsg(baseData.msg)
                            }

                            override fun onSuccess(baseData: BaseData<LotteryTodayBean>) {
                                mView.showLotteryTodayInfo(baseData.data)
                            }
                        })
        )
    }

    /**
     * Triggers the draw itself. The LotteryBean result is shown via showLottery, and nothing here
     * refreshes the list or today's info afterwards.
     */
    override fun toLottery() {
        addRequest(
                mApi.toLottery().compose(RxUtil.schedulerTransformer())
                        .subscribeWith(object : BaseObserver<LotteryBean>(mView) {
                            override fun onError(baseData: BaseData<LotteryBean>) {
                                mView.showToastMsg(baseData.msg)
                            }

                            override fun onSuccess(baseData: BaseData<LotteryBean>) {
                                mView.showLottery(baseData.data)
                            }
                        })
        )

    }
}
