/*
 * The view takes keywords as a nullable list and found songs as a non-null list of
 * RingBean.ColsBeanX; the presenter's search takes page index, page size and keyword, all as
 * strings.
 */
package com.belnelin.ddtb.ui.main.callshow.search

import com.landario.common_dealer.base.IBasePresenter
import com.landario.common_dealer.base.IBaseView
import com.landario.common_dealer.entity.RingBean

/**
 * Ringtone search: the suggested keywords and the songs found for a keyword.
 */
class SearchContract {
    interface SearchContractView : IBaseView {
        fun showSearchKeywords(callRingKey: List<String>?)
        fun showRingSongs(songs: List<RingBean.ColsBeanX>)
    }

    interface SearchContractPresenter : IBasePresenter<SearchContractView> {
        fun loadSearchKeywords()
        fun searchRingSongs(pageIndex: String, pageSize: String, keyword: String)
    }
}
