/*
 * Hosts a two-page call-show screen, a ringtone page and a video page, in a pager driven by a tab
 * layout. initView creates the lists and wires the listeners. initData then fills the pager.
 * Selecting the video tab records an analytics event. The status bar is restyled when
 * isVisibleCreated runs while this screen is current.
 */
package com.belnelin.ddtb.ui.main.ring

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.landario.common_dealer.base.BaseApplication
import com.landario.common_dealer.base.BaseKotlinFragment
import com.landario.common_dealer.manager.GotoManager
import com.landario.common_dealer.utils.LogUtils
import com.landario.common_dealer.utils.UMeventStatistics
import com.belnelin.ddtb.R
import com.belnelin.ddtb.ui.adapter.BaseViewPagerAdapter
import com.belnelin.ddtb.ui.main.ring.contract.VideoFragment
import com.belnelin.ddtb.ui.main.ring.song.RingtoneFragment
import kotlinx.android.synthetic.main.fragment_call_show.*

/**
 * 来电秀
 */
class CallShowFragment : BaseKotlinFragment<CallShowContract.Presenter>(), CallShowContract.View2 {
    private var titles: MutableList<String>? = null
    private var fragments: MutableList<Fragment>? = null

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.fragment_call_show, container, false)
    }

    override fun initPermission() {
    }

    override fun initPresenter() {
        // The presenter is created and the view is attached in one step.
        mPresenter = CallShowPresenterImpl()
        mPresenter?.attachView(this)
    }

    override fun initView() {
        initLists()
        initListener()
    }

    // initViewPager appends to fragments, so this must run first. Otherwise fragments?.add skips
    // silently and fragments!! throws.
    private fun initLists() {
        fragments = ArrayList()
        titles = ArrayList()
    }

    // The order of the pages matches the tab labels: position 0 is RingtoneFragment ("来电铃声") and
    // position 1 is VideoFragment ("来电视频"). With only two pages, a limit of 2 keeps both loaded.
    private fun initViewPager() {
        fragments?.add(RingtoneFragment())
        fragments?.add(VideoFragment())
        vp_call_show.adapter = BaseViewPagerAdapter(childFragmentManager, fragments!!)
        vp_call_show.currentItem = 0
        vp_call_show.offscreenPageLimit = 2
        tl_call_show.setViewPager(vp_call_show, arrayOf("来电铃声", "来电视频"))
    }

    private fun initListener() {
        tl_call_show.setOnTabSelectListener(object : OnTabSelectListener {
            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {}
            // Only position 1, the video tab, logs the analytics event; position 0 just switches
            // the page.
            override fun onTabSelect(position: Int) {
                vp_call_show.setCurrentItem(position)
                if (position == 1) {
                    UMeventStatistics.setUmeventNum(mActivity, "um.click_ring_video")
                }
            }
        })
        ib_search_call_show.setOnClickListener { GotoManager.toRingSearch(mActivity) }
    }

    override fun initData() {
        initViewPager()
    }

    // Loading and toast callbacks are no-ops, so nothing the presenter reports is shown on this
    // screen.
    override fun showLoadingView() {}
    override fun showDismissView() {}
    override fun showToastMsg(msg: String?) {}

    override fun isVisibleCreated() {
        // The status bar is only styled when getNowFragment returns 6; any other value leaves it
        // untouched.
        if (BaseApplication.getNowFragment() == 6) {
            LogUtils.e("fragment+++", "CallShowFragment")
            // status bar styling for this tab
            ImmersionBar
                .with(this)
                .reset()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black).fitsSystemWindows(true).init()
        }
    }

    // Permission results are ignored; initPermission requests nothing.
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {}
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
