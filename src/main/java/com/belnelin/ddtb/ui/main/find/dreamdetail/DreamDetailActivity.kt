/*
 * Shows one dream interpretation. initData reads the "id" extra and asks DreamDetailPresenterImpl
 * for the detail. showDetail fills in the title and description, then either blurs the extra lines
 * behind an unlock button or shows them plainly, based on BaseApplication.isOpen(1). Tapping
 * unlock loads a video through CSJAdManager, and its end callback redraws the cached detailBean as
 * plain text. isFirst and firstOrRefresh limit the loading dialog to the first fetch.
 */
package com.belnelin.ddtb.ui.main.find.dreamdetail

import android.graphics.BlurMaskFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.MaskFilterSpan
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.landario.common_dealer.base.BaseApplication
import com.landario.common_dealer.base.BaseKotlinActivity
import com.landario.common_dealer.entity.DreamDetailBean
import com.landario.common_dealer.manager.CSJAdManager
import com.landario.common_dealer.utils.LogUtils
import com.landario.common_dealer.utils.ToastUtil
import com.belnelin.ddtb.R
import kotlinx.android.synthetic.main.activity_dream_detail.*

/**
 * 周公解梦 解梦详情
 *
 */
class DreamDetailActivity : BaseKotlinActivity<DreamDetailContract.DreamDetailPresenter>(),
    DreamDetailContract.DreamDetailView {

    private var isFirst: Boolean = false
    // Counts outstanding loads for the first fetch. showDismissView counts it down and closes the
    // dialog only at 1 or less: for example, 1 dismisses the dialog and resets the count to 0.
    private var firstOrRefresh = 0
    // Holds the bean from the last showDetail so the video end callback can reveal the full list.
    // It stays null until a detail arrives.
    private var detailBean: DreamDetailBean? = null

    // Shows the dialog only if the activity is not finishing. Each tap builds and initializes a
    // new CSJAdManager, and every callback dismisses the dialog.
    private fun loadVideoAd() {
        if (mActivity?.isFinishing!!.not()) {
            dialog?.show()
        }
        val builder = CSJAdManager.Builder(mActivity)

        val advManager = CSJAdManager(builder)

        advManager.init()

        advManager.loadVideo("946659325")

        advManager.setOnVideoListener(object : CSJAdManager.OnVideoListener {
            override fun start() {
                dialog?.dismiss()
                LogUtils.e("adv++++loadVideo", "start")
            }

            override fun end() {
                dialog?.dismiss()
                LogUtils.e("adv++++loadVideo", "end")
                // If no detail has loaded, the video ends without revealing anything.
                if (null != detailBean) {
                    detailBean?.list?.let { showPlainContent(it) }
                }
            }

            override fun error() {
                dialog?.dismiss()
                LogUtils.e("adv++++loadVideo", "error")
            }

        })

    }

    // Adds a newline after each line, so [a, b] becomes "a\nb\n". The unlock button is hidden
    // because nothing is locked any more.
    private fun showPlainContent(content: List<String>) {

        var str = ""
        content.forEach {
            str += it + '\n'
        }

        tv_more_dream_detail.text = str

        btn_unlock_dream_detail.visibility = View.GONE


    }

    private fun showBlurredContent(content: List<String>) {
        var str = ""
        content.forEach {
            str += it + '\n'
        }
        // The blur from the MaskFilterSpan is drawn on a software layer, so the view is switched
        // to one before the span is set.
        tv_more_dream_detail.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // 打码
        val spanString = SpannableString(str)
        // A blur radius of 10 with NORMAL style, spanning 0 to length, covers every line until it
        // is unlocked.
        val maskFilter = BlurMaskFilter(10F, BlurMaskFilter.Blur.NORMAL)
        val maskFilterSpan = MaskFilterSpan(maskFilter)
        spanString.setSpan(maskFilterSpan, 0, spanString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        tv_more_dream_detail.text = spanString

        btn_unlock_dream_detail.visibility = View.VISIBLE


    }


    override fun initData() {
        val color = resources?.getColor(R.color.light_yellow)
        color?.let { fl_bg_default_head.setBackgroundColor(it) }

        tv_title.text = "周公解梦详情"

        // A missing extra becomes "", so no request is made and the loading dialog never appears.
        val id = intent.getStringExtra("id") ?: ""
        if (!TextUtils.isEmpty(id)) {
            isFirst = true
            firstOrRefresh = 1
            mPresenter?.getDreamDetail(id)
        }
    }

    override fun initLayout() {
        setContentView(R.layout.activity_dream_detail)
        ImmersionBar.with(this)
            .reset()
            .statusBarColor(R.color.light_yellow)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black)
            .init()
    }

    override fun initView() {
    }

    override fun initListener() {
        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        btn_unlock_dream_detail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                loadVideoAd()
            }
        })
    }


    override fun onRationaleDenied(requestCode: Int) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onRationaleAccepted(requestCode: Int) {
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun initPresenter() {
        mPresenter = DreamDetailPresenterImpl()
        mPresenter?.attachView(this)

    }

    override fun initPermission() {
    }

    // When firstOrRefresh is 1, the first call dismisses the dialog and clears both flags, so
    // later loads never touch the dialog. Higher values only count down.
    override fun showDismissView() {
        if (isFirst) {
            if (firstOrRefresh > 1) {
                firstOrRefresh--
            } else {
                dialog?.dismiss()
                isFirst = false
                firstOrRefresh = 0
            }
        }
    }

    override fun showLoadingView() {
        // Only the initial fetch started in initData, where both flags are set, shows the dialog.
        if (firstOrRefresh == 1 && isFirst) {
            if (mActivity?.isFinishing!!.not()) {
                dialog?.show()
            }
        }
    }

    override fun showToastMsg(msg: String?) {
        ToastUtil.shortShow(this@DreamDetailActivity, msg)
    }


    override fun showDetail(dreamDetailBean: DreamDetailBean?) {
        dreamDetailBean?.let {
            tv_title_dream_detail.text = it.title
            tv_content_dream_detail.text = it.des

            // When isOpen(1) is true, the list is blurred behind the unlock button. Otherwise it
            // is shown in full.
            if (BaseApplication.isOpen(1)) {
                showBlurredContent(it.list)
            } else {
                showPlainContent(it.list)
            }

            // Stored after rendering so that loadVideoAd's end callback can redraw the same list
            // without blur.
            detailBean = dreamDetailBean
        }
    }


}
