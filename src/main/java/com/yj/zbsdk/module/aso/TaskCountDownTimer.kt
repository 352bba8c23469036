/*
 * Runs the countdown on the task details screen: each tick writes the time left into two labels,
 * and on finish it hides the progress box, sets the price label to a timeout text, and disables
 * and greys out the apply button. Views are found again through the owner's activity on every
 * call, so that activity must still hold them while the timer runs.
 */
package com.yj.zbsdk.module.aso

import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.yj.zbsdk.R
import com.yj.zbsdk.core.utils.DateUtils
import com.yj.zbsdk.data.aso_taskdetails.AsoTaskDetailsData

class TaskCountDownTimer(val data: AsoTaskDetailsData, millisInFuture: Long, countDownInterval: Long,val owner:ASO_TaskDetailsActivity.DetailsCallback) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {

        owner.activity.findViewById<ConstraintLayout>(R.id.boxDownProgress).visibility = View.GONE
        owner.activity.findViewById<TextView>(R.id.tvNormalPrice).text = "已超时"
        owner.activity.findViewById<TextView>(R.id.tvNomalTips).visibility = View.GONE
        owner.activity.findViewById<LinearLayout>(R.id.btnApply).isEnabled = false
        owner.activity.findViewById<LinearLayout>(R.id.btnApply).setBackgroundResource(R.drawable.zb_bg_5dp_audit)

    }

    override fun onTick(millisUntilFinished: Long) {
        // Milliseconds are cut to whole seconds before formatting, so 3725999 ms becomes "3725",
        // which is then shown as hours, minutes and seconds.
        val text = DateUtils.getNumberTime("${millisUntilFinished / 1000}", DateUtils.FormatType.HHmmss)
        owner.activity.findViewById<TextView>(R.id.tvNomalTips).text = "剩余时间$text"
        owner.activity.findViewById<TextView>(R.id.tvNomalTips1).text = "任务剩余时间$text"


    }
}
