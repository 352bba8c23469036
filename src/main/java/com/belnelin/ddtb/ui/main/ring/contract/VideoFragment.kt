/*
 * Attaches a RingContractPresenter in initPresenter and inflates fragment_ring_video. initView,
 * initData, the permission hooks and the loading callbacks are all empty, so no request starts
 * here, and showToastMsg is the page's only way to report.
 */
package com.belnelin.ddtb.ui.main.ring.contract

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landario.common_dealer.base.BaseKotlinFragment
import com.landario.common_dealer.utils.ToastUtil
import com.belnelin.ddtb.R

/**
 * 来电视频: the call-show video page. Its contract loads nothing, so the page shows its empty hint.
 */
class VideoFragment : BaseKotlinFragment<RingContract.RingContractPresenter>(), RingContract.RingContractView {

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.fragment_ring_video, container, false)
    }

    override fun initPresenter() {
        // mPresenter is the base field; attachView gives the presenter this fragment as its view.
        mPresenter = RingContractPresenter()
        mPresenter?.attachView(this)
    }

    override fun initView() {
    }

    override fun initPermission() {
    }

    override fun initData() {
    }

    override fun showLoadingView() {}
    override fun showDismissView() {}

    override fun showToastMsg(msg: String?) {
        ToastUtil.shortShow(mActivity, msg)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {}
}
