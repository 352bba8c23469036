/*
 * Runs the ringtone page in three steps: initData asks the presenter for the columns, showRingCols
 * turns them into tabs, and each tab selection asks for that column's songs, which showRingSongs
 * shows. cols maps tab positions to columns, and the song list is shared with the adapter.
 */
package com.belnelin.ddtb.ui.main.ring.song

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.landario.common_dealer.base.BaseKotlinFragment
import com.landario.common_dealer.entity.RingBean
import com.landario.common_dealer.utils.ToastUtil
import com.belnelin.ddtb.R
import com.belnelin.ddtb.common.adapter.RingSongAdapter
import kotlinx.android.synthetic.main.fragment_ringtone.*

/**
 * 来电铃声: the ringtone columns as tabs and the songs of the selected column.
 */
class RingtoneFragment : BaseKotlinFragment<RingSongContract.RingSongContractPresenter>(),
    RingSongContract.RingSongContractView {

    private var cols: List<RingBean.ColsBeanX>? = null
    // Created in initView and given to the adapter; showRingSongs refills this same list, so the
    // adapter never needs a new one.
    private var songs: MutableList<RingBean.ColsBeanX>? = null
    private var songAdapter: RingSongAdapter? = null

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.fragment_ringtone, container, false)
    }

    override fun initPresenter() {
        mPresenter = RingSongPresenter()
        mPresenter?.attachView(this)
    }

    override fun initView() {
        songs = ArrayList()
        songAdapter = RingSongAdapter(songs)
        rv_ringtone.layoutManager = LinearLayoutManager(mActivity)
        rv_ringtone.adapter = songAdapter
        tl_ringtone.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab without a matching column, such as when cols is null, loads nothing.
                val col = cols?.getOrNull(tab.position) ?: return
                // Each selection asks again for page 1 of 20 songs, passing no ring ids.
                mPresenter?.loadRingSongs("1", "20", col.id, "")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun initPermission() {
    }

    override fun initData() {
        mPresenter?.loadRingCols()
    }

    override fun showRingCols(cols: List<RingBean.ColsBeanX>?) {
        this.cols = cols
        // Old tabs go first, so a second column list replaces the tabs rather than adding to them.
        tl_ringtone.removeAllTabs()
        // Adding the first tab selects it, which loads that column's songs.
        cols?.forEach { tl_ringtone.addTab(tl_ringtone.newTab().setText(it.name)) }
    }

    override fun showRingSongs(songs: List<RingBean.ColsBeanX>) {
        // New songs replace the list rather than extend it, so only the page last asked for is
        // shown.
        this.songs?.clear()
        this.songs?.addAll(songs)
        songAdapter?.notifyDataSetChanged()
    }

    override fun showLoadingView() {}
    override fun showDismissView() {}

    override fun showToastMsg(msg: String?) {
        ToastUtil.shortShow(mActivity, msg)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {}
}
