/*
 * Every data callback of View accepts null, the prizes arriving as a nullable list, and
 * onLookVideoSubmitted carries nothing. The presenter calls take no arguments except
 * submitLookVideo, which gets its type as a string.
 */
package com.belnelin.ddtb.ui.main.mine.lottery

import com.landario.common_dealer.base.IBasePresenter
import com.landario.common_dealer.base.IBaseView
import com.landario.common_dealer.entity.LotteryBean
import com.landario.common_dealer.entity.LotteryListBean
import com.landario.common_dealer.entity.LotteryTodayBean

/**
 * The lottery: its prizes, today's draws, a draw and the look-video reward.
 */
interface ILotteryContract {
    interface View : IBaseView {
        fun onLookVideoSubmitted()
        fun showLotteryList(list: List<LotteryListBean>?)
        fun showLotteryTodayInfo(today: LotteryTodayBean?)
        fun showLottery(lottery: LotteryBean?)
    }

    interface Presenter : IBasePresenter<View> {
        fun submitLookVideo(type: String)
        fun getLotteryList()
        fun getLotteryTodayInfo()
        fun toLottery()
    }
}
