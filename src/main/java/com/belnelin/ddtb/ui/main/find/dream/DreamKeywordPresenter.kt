/*
 * Fetches dream keyword matches for a search term and gives them to the view. RxUtil's transformer
 * applies the call's schedulers, then a BaseObserver sends success data to showDreamKeywords and
 * failure messages to showToastMsg.
 */
package com.belnelin.ddtb.ui.main.find.dream

import com.landario.common_dealer.base.BaseData
import com.landario.common_dealer.base.BaseObserver
import com.landario.common_dealer.base.BasePresenter
import com.landario.common_dealer.entity.DreamKeywordBean
import com.landario.common_dealer.util.RxUtil

class DreamKeywordPresenter : BasePresenter<DreamContract.DreamView>(),
    DreamContract.DreamPresenter {

    override fun getDreamKeywordList(dreamKey: String) {
        val s = mApi.getDreamKeywordList(dreamKey)
            .compose(RxUtil.schedulerTransformer())
            .subscribeWith(object : BaseObserver<List<DreamKeywordBean>>(mView) {
                override fun onSuccess(t: BaseData<List<DreamKeywordBean>>) {
                    mView.showDreamKeywords(t.data)
                }

                override fun onError(t: BaseData<List<DreamKeywordBean>>) {
                    mView.showToastMsg(t.msg)
                }
            })
        // The Disposable returned by subscribeWith goes to the base presenter through addRequest
        // instead of being dropped.
        addRequest(s)
    }
}
