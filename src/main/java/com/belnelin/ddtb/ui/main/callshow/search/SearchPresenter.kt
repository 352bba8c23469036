/*
 * Fetches search keywords and keyword-matched ring songs and hands them to the attached view. Each
 * method builds an mApi request, composes it with RxUtil.schedulerTransformer, subscribes a
 * BaseObserver bound to mView and registers it with addRequest. Errors are shown as a toast of the
 * response msg, and results go straight to a view callback.
 */
package com.belnelin.ddtb.ui.main.callshow.search

import com.landario.common_dealer.base.BaseData
import com.landario.common_dealer.base.BaseObserver
import com.landario.common_dealer.base.BasePresenter
import com.landario.common_dealer.entity.RingBean
import com.landario.common_dealer.entity.SearchKeywordBean
import com.landario.common_dealer.util.RxUtil

class SearchPresenter : BasePresenter<SearchContract.SearchContractView>(),SearchContract.SearchContractPresenter {

    override fun loadSearchKeywords() {
        addRequest(mApi.ringSearchKeyword.compose(RxUtil.schedulerTransformer<BaseData<SearchKeywordBean>>())
                .subscribeWith(object : BaseObserver<SearchKeywordBean>(mView) {
                    override fun onError(baseData: BaseData<SearchKeywordBean>) {
                        mView.showToastMsg(baseData.msg)
                    }

                    override fun onSuccess(baseData: BaseData<SearchKeywordBean>) {
                        // Only callRingKey from the keyword payload reaches the view, and the
                        // other fields are dropped here.
                        mView.showSearchKeywords(baseData.data.callRingKey)
                    }
                }))
    }

    /**
     * All three arguments are sent to the API as strings, unchanged.
     */
    override fun searchRingSongs(pageIndex: String, pageSize: String, keyword: String) {
        addRequest(mApi.getRingSongByKeyword(pageIndex,pageSize,keyword).compose(RxUtil.schedulerTransformer<BaseData<List<RingBean.ColsBeanX>>>())
                .subscribeWith(object : BaseObserver<List<RingBean.ColsBeanX>>(mView) {
                    override fun onError(baseData: BaseData<List<RingBean.ColsBeanX>>) {
                        mView.showToastMsg(baseData.msg)

                    }
                    override fun onSuccess(baseData: BaseData<List<RingBean.ColsBeanX>>) {
                        // The list is passed on without a null or empty check, unlike loadRingCols
                        // in RingSongPresenter.
                        mView.showRingSongs(baseData.data)
                    }
                }))
    }


}
