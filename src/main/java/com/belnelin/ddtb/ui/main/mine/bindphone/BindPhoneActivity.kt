/*
 * Screen where the user enters a phone number, requests an SMS code and submits both to bind the
 * number. Click handlers check the input locally and then call the presenter. The presenter
 * answers through showCodeSent, which starts a one-minute resend countdown, or through
 * showBindSuccess, which closes the screen. The countdown timer is the only state held here and is
 * cancelled in onDestroy.
 */
package com.belnelin.ddtb.ui.main.mine.bindphone

import android.os.CountDownTimer
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import com.landario.common_dealer.base.BaseKotlinActivity
import com.landario.common_dealer.utils.StringUtil
import com.landario.common_dealer.utils.ToastUtil
import com.belnelin.ddtb.R
import com.belnelin.ddtb.ui.main.mine.bindphone.BindPhoneContract.BindPhonePresenter
import com.belnelin.ddtb.ui.main.mine.bindphone.BindPhoneContract.BindPhoneView
import kotlinx.android.synthetic.main.activity_bind_phone.*

/**
 *
 * 绑定手机号
 */

class BindPhoneActivity : BaseKotlinActivity<BindPhonePresenter>(), BindPhoneView {

    // Holds the running resend countdown so onDestroy can cancel it; it is null until a code has
    // been sent.
    private var countDownTimer: CountDownTimer? = null

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    override fun initView() {

    }

    override fun initData() {
        tv_title.text = "绑定手机号"
    }

    override fun onRationaleAccepted(requestCode: Int) {

    }


    override fun initLayout() {
        setContentView(R.layout.activity_bind_phone)
        ImmersionBar.with(this).reset().statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).init()
    }

    override fun onRationaleDenied(requestCode: Int) {

    }

    override fun initListener() {
        iv_back.setOnClickListener {
            finish()
        }
        // A code is requested only once the trimmed number is non-empty and passes
        // StringUtil.isMobile; any failure shows a toast and sends nothing.
        btn_code_bind_phone.setOnClickListener {
            val phoneStr = et_phone_bind_phone.text.toString().trim()
            if (TextUtils.isEmpty(phoneStr)) {
                ToastUtil.shortShow(this@BindPhoneActivity, "请填写手机号")
            } else {
                if (!StringUtil.isMobile(phoneStr)) {
                    ToastUtil.shortShow(this@BindPhoneActivity, "手机号码格式不正确")
                } else {
                    mPresenter?.getPhoneCode(phoneStr)
                }
            }

        }
        btn_save_bind_phone.setOnClickListener {
            val phoneStr = et_phone_bind_phone.text.toString().trim()
            val codeStr = et_code_bind_phone.text.toString().trim()
            // Both fields are checked for emptiness first, so an empty phone gives the
            // incomplete-form toast rather than the format toast.
            if (TextUtils.isEmpty(codeStr) || TextUtils.isEmpty(phoneStr)) {
                ToastUtil.shortShow(this@BindPhoneActivity, "请填写完整")
            } else {
                if (!StringUtil.isMobile(phoneStr)) {
                    ToastUtil.shortShow(this@BindPhoneActivity, "手机号码格式不正确")
                } else {
                    mPresenter?.bindPhone(phoneStr, codeStr)
                }
            }
        }
    }

    override fun initPresenter() {
        // attachView gives the presenter this view before any request result is delivered to it.
        mPresenter = BindPhonePresenterImpl()
        mPresenter?.attachView(this)
    }

    private fun startCountDown() {//1分钟
        // Counts 60,000 ms in 1,000 ms ticks; onTick keeps the button disabled so no new code can
        // be requested until onFinish enables it again.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {

            override fun onTick(l: Long) {
                btn_code_bind_phone.isEnabled = false
                // Shows the remaining whole seconds; for example, l = 42,500 gives 42 by integer
                // division.
                btn_code_bind_phone.text = String.format("已发送(%d)", l / 1000)
            }

            override fun onFinish() {
                btn_code_bind_phone.isEnabled = true
                btn_code_bind_phone.text = "重新获取"
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from touching the button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    override fun showCodeSent() {
        ToastUtil.shortShow(this, "短信已发送，请注意查收")
        // The countdown starts only after the server confirms the code was sent, not when the
        // button is tapped.
        startCountDown()
    }

    /**
     * 绑定成功
     */
    override fun showBindSuccess(msg: String?) {
        ToastUtil.shortShow(this, msg)
        finish()
    }

    override fun showDismissView() {
        dialog?.dismiss()
    }

    override fun showToastMsg(msg: String?) {
        ToastUtil.shortShow(this, msg)
    }

    override fun showLoadingView() {
        if (!mActivity?.isFinishing!!) {
            dialog?.show()
        }
    }

    override fun initPermission() {

    }

}
