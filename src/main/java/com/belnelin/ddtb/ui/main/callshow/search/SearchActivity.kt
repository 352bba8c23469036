/*
 * The presenter, attached in initPresenter, answers through showSearchKeywords for the suggested
 * keywords and showRingSongs for results. Tapping the search text, pressing the keyboard's search
 * key, and tapping a keyword all go through search, which drops blank input. The songs list is
 * created once and handed to the adapter, and each result set refills that same list in place.
 */
package com.belnelin.ddtb.ui.main.callshow.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.landario.common_dealer.base.BaseKotlinActivity
import com.landario.common_dealer.entity.RingBean
import com.landario.common_dealer.utils.ToastUtil
import com.belnelin.ddtb.R
import com.belnelin.ddtb.common.adapter.RingSongAdapter
import kotlinx.android.synthetic.main.activity_ring_search.*

/**
 * 铃声搜索 (opened by the search button of the call-show page): the suggested keywords, a search
 * field and the songs found for the keyword.
 */
class SearchActivity : BaseKotlinActivity<SearchContract.SearchContractPresenter>(),
    SearchContract.SearchContractView {

    // The same list object is given to the adapter, so it must be refilled in place, never
    // replaced.
    private var songs: MutableList<RingBean.ColsBeanX>? = null
    private var songAdapter: RingSongAdapter? = null

    override fun initLayout() {
        setContentView(R.layout.activity_ring_search)
    }

    override fun initPresenter() {
        mPresenter = SearchPresenter()
        mPresenter?.attachView(this)
    }

    override fun initView() {
        songs = ArrayList()
        songAdapter = RingSongAdapter(songs)
        rv_search.layoutManager = LinearLayoutManager(this)
        rv_search.adapter = songAdapter
    }

    override fun initListener() {
        tv_search.setOnClickListener { search(et_search.text.toString()) }
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(et_search.text.toString())
                // Returning true consumes the search action; other actions return false and get
                // their default handling.
                true
            } else {
                false
            }
        }
    }

    override fun initPermission() {
    }

    override fun initData() {
        mPresenter?.loadSearchKeywords()
    }

    private fun search(keyword: String) {
        // Blank input such as "   " sends nothing.
        if (keyword.isNotBlank()) {
            // Always page "1" of size "20", so only the first 20 songs for a keyword are
            // requested.
            mPresenter?.searchRingSongs("1", "20", keyword.trim())
        }
    }

    override fun showSearchKeywords(callRingKey: List<String>?) {
        // Cleared first so a repeat call doesn't duplicate keywords; a null list leaves the row
        // empty.
        ll_keyword_search.removeAllViews()
        callRingKey?.forEach { keyword ->
            val keywordView = TextView(this)
            keywordView.text = keyword
            // Padding is in pixels, not dp, so its size changes with screen density.
            keywordView.setPadding(24, 12, 24, 12)
            keywordView.setOnClickListener {
                // The tapped keyword is written into the field too, so it matches the search
                // shown.
                et_search.setText(keyword)
                search(keyword)
            }
            ll_keyword_search.addView(keywordView)
        }
    }

    override fun showRingSongs(songs: List<RingBean.ColsBeanX>) {
        // this.songs is the adapter's list and songs is the new result; it is cleared and refilled
        // before notifying.
        this.songs?.clear()
        this.songs?.addAll(songs)
        songAdapter?.notifyDataSetChanged()
        // The empty text shows only when the new result has no songs.
        tv_empty_search.visibility = if (songs.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showLoadingView() {}
    override fun showDismissView() {}

    override fun showToastMsg(msg: String?) {
        ToastUtil.shortShow(this, msg)
    }

    override fun onRationaleAccepted(requestCode: Int) {}
    override fun onRationaleDenied(requestCode: Int) {}
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {}
}
