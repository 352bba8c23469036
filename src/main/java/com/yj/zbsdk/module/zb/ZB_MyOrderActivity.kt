/*
 * Hosts the received-task list: initView puts one ZB_MyOrderReceivingFragment, built with an empty
 * argument, into fl_content, and the back button closes the screen.
 */
package com.yj.zbsdk.module.zb

import com.yj.zbsdk.R
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.view.MyImageView

/** The user's received tasks (all states), in ZB_MyOrderReceivingFragment. */
class ZB_MyOrderActivity : BaseActivity() {

    override fun onBindLayout(): Int = R.layout.zb_activity_my_order

    override fun enableToolbar(): Boolean = false

    override fun initView() {
        // When the activity is recreated, a restored fragment is already in fl_content, so adding
        // again would stack two lists.
        if (supportFragmentManager.findFragmentById(R.id.fl_content) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_content, ZB_MyOrderReceivingFragment.newInstance("")).commit()
        }
    }

    override fun initListener() {
        findViewById<MyImageView>(R.id.btn_back).setOnClickListener { finish() }
    }
}
