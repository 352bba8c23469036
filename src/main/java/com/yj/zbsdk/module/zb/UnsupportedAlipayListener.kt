/*
 * Answers PayDialog's Alipay button with a short toast through the application context, so no
 * payment starts on that path.
 */
package com.yj.zbsdk.module.zb

import android.widget.Toast

import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.dialog.PayDialog

object UnsupportedAlipayListener : PayDialog.AlipayListener{
    override fun onAlipayClick() {
        Toast.makeText(
            ActivityStackManager.getApplication(),
            "暂不支持支付宝！",
            Toast.LENGTH_SHORT
        ).apply { show() }
    }
}
