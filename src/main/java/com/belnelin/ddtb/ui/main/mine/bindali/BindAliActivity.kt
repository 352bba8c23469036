/*
 * Collects an Alipay account (entered twice) and a real name, checks them in order, then shows a
 * confirmation dialog whose callback asks the presenter to bind them. On success it shows a toast,
 * logs an analytics event and closes. Saved details come back from the presenter through
 * showAliInfo, which prefills the fields. The id and name fields carry values from the button
 * handler to the dialog callback.
 */
package com.belnelin.ddtb.ui.main.mine.bindali

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.landario.common_dealer.base.BaseKotlinActivity
import com.landario.common_dealer.entity.AliBean
import com.landario.common_dealer.utils.StringUtil
import com.landario.common_dealer.utils.ToastUtil
import com.belnelin.ddtb.R
import com.belnelin.ddtb.ui.dialog.AliBindDialog
import com.belnelin.ddtb.util.AnalyticsUtils
import callback.ResultCallback
import kotlinx.android.synthetic.main.activity_bind_ali.*

class BindAliActivity: BaseKotlinActivity<BindAliContract.BindAliPresenter>(),BindAliContract.BindAliView {

    // The confirm-button handler writes these, and the dialog callback reads them later, so a bind
    // uses the last values the handler set.
    private var id:String? = null
    private var name: String? = null
    private var bindAliDialog:AliBindDialog? = null

    private fun createBindAliDialog(){
        bindAliDialog = AliBindDialog(this, Gravity.CENTER, object : ResultCallback{
            override fun onResult(arg: Int) {
                // Only a result of 1 from the dialog starts the bind; any other value does
                // nothing.
                if (arg ==1){
                    // The emptiness check comes before the !! casts, so an empty or null field
                    // sends no request.
                    if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(name)){
                        mPresenter?.bindAli(id!!,name!!)
                    }
                }
            }
        })
    }

    override fun onBindSuccess() {
        showToastMsg("绑定支付宝成功")
        AnalyticsUtils.logEvent("支付宝绑定成功")
        finish()
    }

    override fun initData() {
        tv_title.text = "绑定支付宝"
        // Passing "1" asks for any saved details; the answer arrives through showAliInfo.
        mPresenter?.loadAliInfo("1")
    }

    override fun initLayout() {
        setContentView(R.layout.activity_bind_ali)
        ImmersionBar.with(this).reset().statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).init()
    }

    override fun initListener() {
        iv_back.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                finish()
            }
        })
        btn_sure_bind_ali.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The handler stores id and name before any check runs, so a rejected entry still
                // overwrites the values the dialog would later send.
                id = et_bind_ali.getText().toString().trim()
                name = et_name_bind_ali.getText().toString().trim()
                val sureAliAccount = et_sure_bind_ali.getText().toString().trim()
                if (TextUtils.isEmpty(id)){
                    showToastMsg("请输入支付宝帐号")
                    return
                }
                if (TextUtils.isEmpty(sureAliAccount)){
                    showToastMsg("请重新输入帐号")
                    return
                }
                if (TextUtils.isEmpty(name)){
                    showToastMsg("请输入真实姓名")
                    return
                }
                // A mismatch clears only the confirmation field and keeps the first entry and the
                // name.
                if (!TextUtils.equals(id, sureAliAccount)){
                    showToastMsg("请重新输入帐号")
                    et_sure_bind_ali.getText().clear()
                    return
                }
                if (!StringUtil.isAliAccount(id)){
                    showToastMsg("请输入正确的支付宝帐号")
                    return
                }
                // The handler only opens the dialog while the activity is not finishing; the bind
                // request itself is sent from the dialog callback.
                if (!mActivity?.isFinishing!!){
                    bindAliDialog?.show()
                }

            }
        })
    }

    override fun initPermission() {

    }

    override fun initPresenter() {
        mPresenter = BindAliPresenterImpl()
        mPresenter?.attachView(this)
    }

    override fun initView() {
        // The dialog is built here; while bindAliDialog is null, the safe call in the click
        // handler shows nothing.
        createBindAliDialog()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onRationaleDenied(requestCode: Int) {

    }

    override fun onRationaleAccepted(requestCode: Int) {

    }

    override fun showDismissView() {
        dialog?.dismiss()
    }

    override fun showLoadingView() {
        if (!mActivity?.isFinishing!!){
            dialog?.show()
        }
    }

    override fun showToastMsg(msg: String?) {
        ToastUtil.shortShow(this,msg)
    }

    override fun showAliInfo(aliBean: AliBean?) {
        // A null bean leaves the fields unchanged. Both account fields get the same payId, so
        // unchanged prefilled values pass the match check.
        if (aliBean != null){
            et_bind_ali.setText(aliBean.payId)
            et_sure_bind_ali.setText(aliBean.payId)
            et_name_bind_ali.setText(aliBean.payName)
        }
    }
}
