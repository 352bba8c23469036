/*
 * Defines the contract between the dream screen and its presenter: the presenter takes a search
 * keyword, and the view receives the matching keyword list, which may be null.
 */
package com.belnelin.ddtb.ui.main.find.dream

import com.landario.common_dealer.base.IBasePresenter
import com.landario.common_dealer.base.IBaseView
import com.landario.common_dealer.entity.DreamKeywordBean

class DreamContract {

    interface DreamPresenter : IBasePresenter<DreamView> {
        fun getDreamKeywordList(dreamKey: String)
    }

    interface DreamView : IBaseView {
        fun showDreamKeywords(dreamKeywordBeanList: List<DreamKeywordBean>?)
    }

}
