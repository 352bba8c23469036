/*
 * Shows a confirmation screen after a submission, with the review deadline taken from a
 * millisecond timestamp in the launching intent. Its button opens the VIP screen through
 * SDKManager and then finishes this activity. Two static launchers build the intent: one marks a
 * resubmission, and the other carries the VIP flag and the two prices. A ten-minute countdown can
 * relabel the button every second and closes the screen when it ends, and onDestroy cancels it.
 */
package com.yj.zbsdk.module.zb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.utils.DateUtils

class ZB_CommitSuccessActivity : BaseActivity() {
    val isVip by lazy { intent.getBooleanExtra("isVip", false) }
    val isReSubmit by lazy { intent.getBooleanExtra("isReSubmit", false) }
    /**
     * The `!!` throws if the extra is missing, and initData's toLong throws if the text is not a
     * number.
     */
    val time by lazy { intent.getStringExtra("time")!! }
    /**
     * Only the five-argument launcher puts this extra, so being lazy, it is read only on first
     * access.
     */
    val vipPrice by lazy { intent.getStringExtra("vipPrice")!! }
    val oldPrice by lazy { intent.getStringExtra("oldPrice")!! }
    override fun initData() {
        findViewById<TextView>(R.id.tvDesc).text =
            Html.fromHtml("预计<font color='#FC2A2A'>${DateUtils.getTime(time.toLong(), DateUtils.FormatType.MM月dd日HH点)}</font>前审核完成")
    }

    override fun onBindLayout(): Int {
        return R.layout.zb_activity_commit_success
    }

    override fun initListener() {
        findViewById<AppCompatButton>(R.id.btn_go).setOnClickListener {
            SDKManager.get().openVipAcceptActivity(this)
            finish()
        }
    }

    var vip_timer: CountDownTimer? = null
    override fun onDestroy() {
        super.onDestroy()
        vip_timer?.cancel()
    }


    fun startVipCountDown() {
        // Cancelling first means a repeated call never leaves two timers writing the button and
        // both finishing the activity.
        vip_timer?.cancel()
        // Runs for 600000 ms (10 minutes), with a tick every 1000 ms.
        vip_timer = object : CountDownTimer(1000 * 60 * 10.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val countTime =
                    DateUtils.getNumberTime(
                        (millisUntilFinished / 1_000).toString(),
                        DateUtils.FormatType.HHmmss
                    )
                findViewById<AppCompatButton>(R.id.btn_go).text = "去开通 $countTime"
            }

            override fun onFinish() {
                finish()
            }
        }.apply { start() }
    }

    companion object {
        @JvmStatic
        fun to(context: Context, time: String) {
            val intent = Intent(context, ZB_CommitSuccessActivity::class.java)
            val bundle = Bundle()
            bundle.putString("time", time)
            bundle.putBoolean("isReSubmit", true)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        @JvmStatic
        fun to(
            context: Context,
            time: String,
            isVip: Boolean,
            vipPrice: String,
            oldPrice: String
        ) {
            val intent = Intent(context, ZB_CommitSuccessActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("isVip", isVip)
            bundle.putString("time", time)
            bundle.putString("vipPrice", vipPrice)
            bundle.putString("oldPrice", oldPrice)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
