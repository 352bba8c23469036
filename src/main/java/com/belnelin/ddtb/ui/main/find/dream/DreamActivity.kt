/*
 * Shows a dream-keyword search screen: the search view's listener asks the presenter for matching
 * keywords, and the presenter answers through showDreamKeywords. That method switches between
 * three states: the hot-search panel, an empty-state image with text, and the result list. The
 * base activity's init hooks set the layout and status bar, attach the presenter, build the list
 * and adapter, and wire the listeners. The isCancel flag is shared by the cancel callback and
 * showDreamKeywords, so answers arriving after a cancel are dropped. Tapping a result opens its
 * detail screen by id.
 */
package com.belnelin.ddtb.ui.main.find.dream

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.landario.common_dealer.base.BaseKotlinActivity
import com.landario.common_dealer.entity.DreamKeywordBean
import com.landario.common_dealer.manager.GotoManager
import com.landario.common_dealer.utils.ToastUtil
import com.belnelin.ddtb.R
import com.belnelin.ddtb.common.adapter.DreamKeywordAdapter
import com.belnelin.ddtb.custom.SearchDreamView
import com.belnelin.ddtb.ui.main.find.dream.DreamContract.DreamPresenter
import com.belnelin.ddtb.ui.main.find.dream.DreamContract.DreamView

import kotlinx.android.synthetic.main.activity_dream.*

class DreamActivity : BaseKotlinActivity<DreamPresenter>(), DreamView {

    /** 适配器 */
    private var dreamAdapter: DreamKeywordAdapter? = null
    // Holds the keywords behind the result list. It is created in initList, handed to the adapter
    // and later changed in place, with each change followed by notifyDataSetChanged.
    private var dreamKeywordBeans: MutableList<DreamKeywordBean>? = null
    /** 是否取消 */
    private var isCancel = false


    // Sets the content view first so the status bar styling applies to the inflated layout; the
    // bar uses the same light yellow as the header set in initData.
    override fun initLayout() {
        setContentView(R.layout.activity_dream)
        ImmersionBar.with(this).reset()
            .statusBarColor(R.color.light_yellow)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .flymeOSStatusBarFontColor(R.color.black)
            .init()
    }

    override fun initPermission() {
    }

    override fun initData() {
        tv_title.text = "周公解梦"
        val color = resources?.getColor(R.color.light_yellow)
        if (color != null) {
            fl_bg_default_head.setBackgroundColor(color)
        }
    }

    override fun initListener() {
        iv_back.setOnClickListener { finish() }
        // A search clears isCancel before requesting, so its answer is shown; a cancel sets the
        // flag and restores the hot-search panel with no results.
        dsv_dream.setOnKeywordSearchListener(object : SearchDreamView.OnKeywordSearchListener {
            override fun onKeywordSearch(dreamKey: String) {
                isCancel = false
                mPresenter?.getDreamKeywordList(dreamKey)
            }

            override fun onCancel() {
                isCancel = true
                // Empties the result list in place, so the adapter shows nothing if the list is
                // shown again before a new answer.
                dreamKeywordBeans?.let { if (it.size > 0) it.clear() }
                dreamAdapter?.notifyDataSetChanged()
                rv_result_dream.visibility = View.GONE
                ll_hot_search_dream.visibility = View.VISIBLE
                tv_empty_dream.visibility = View.GONE
                iv_empty_dream.visibility = View.GONE
            }
        })

        // Each hot-search tag passes its own displayed text to the search view as the keyword.
        tv_one_dream.setOnClickListener { dsv_dream.setKeyword(tv_one_dream.text.toString()) }
        tv_two_dream.setOnClickListener { dsv_dream.setKeyword(tv_two_dream.text.toString()) }
        tv_three_dream.setOnClickListener { dsv_dream.setKeyword(tv_three_dream.text.toString()) }
        tv_four_dream.setOnClickListener { dsv_dream.setKeyword(tv_four_dream.text.toString()) }
        tv_five_dream.setOnClickListener { dsv_dream.setKeyword(tv_five_dream.text.toString()) }
        tv_six_dream.setOnClickListener { dsv_dream.setKeyword(tv_six_dream.text.toString()) }
        tv_seven_dream.setOnClickListener { dsv_dream.setKeyword(tv_seven_dream.text.toString()) }
        tv_eight_dream.setOnClickListener { dsv_dream.setKeyword(tv_eight_dream.text.toString()) }
        tv_nine_dream.setOnClickListener { dsv_dream.setKeyword(tv_nine_dream.text.toString()) }
        tv_ten_dream.setOnClickListener { dsv_dream.setKeyword(tv_ten_dream.text.toString()) }
        tv_elven_dream.setOnClickListener { dsv_dream.setKeyword(tv_elven_dream.text.toString()) }
    }

    override fun initPresenter() {
        // The presenter is attached to this view here so it can deliver results through
        // showDreamKeywords and showToastMsg.
        mPresenter = DreamKeywordPresenter()
        mPresenter?.attachView(this)
    }

    override fun initView() {
        // initList must run first so initAdapter receives the created list rather than null.
        initList()
        initAdapter()
    }

    private fun initAdapter() {
        dreamAdapter = DreamKeywordAdapter(R.layout.item_dream, dreamKeywordBeans)
        rv_result_dream.layoutManager = LinearLayoutManager(this)
        rv_result_dream.adapter = dreamAdapter
        dreamAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes dreamKeywordBeans, the same list shown by the adapter; a null
                // id is passed through unchanged.
                GotoManager.toDreamDetail(this@DreamActivity, dreamKeywordBeans?.get(position)?.id)
            }
        })
    }

    private fun initList() {
        dreamKeywordBeans = ArrayList<DreamKeywordBean>()
    }

    override fun showDismissView() {
    }

    override fun showLoadingView() {
    }

    override fun showToastMsg(msg: String?) {
        ToastUtil.shortShow(this, msg)
    }

    override fun showDreamKeywords(dreamKeywordBeanList: List<DreamKeywordBean>?) {
        // Drops answers that arrive after the user cancels, for example a search typed then
        // cancelled before the reply, leaving the hot-search panel in place.
        if (!isCancel) {
            // A null or empty answer both lead to the empty state; the old results are hidden but
            // not cleared in that case.
            if (dreamKeywordBeanList != null && dreamKeywordBeanList.size > 0) {
                ll_hot_search_dream.visibility = View.GONE
                tv_empty_dream.visibility = View.GONE
                iv_empty_dream.visibility = View.GONE
                rv_result_dream.visibility = View.VISIBLE
                dreamKeywordBeans?.let { if (it.size > 0) it.clear() }
                dreamKeywordBeans?.addAll(dreamKeywordBeanList)
                dreamAdapter?.notifyDataSetChanged()
            } else {
                ll_hot_search_dream.visibility = View.VISIBLE
                tv_empty_dream.visibility = View.VISIBLE
                iv_empty_dream.visibility = View.VISIBLE
                rv_result_dream.visibility = View.GONE
            }
        }
    }

    // The permission callbacks do nothing, matching initPermission, which requests no permissions.
    override fun onRationaleAccepted(requestCode: Int) {
    }

    override fun onRationaleDenied(requestCode: Int) {
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

}
