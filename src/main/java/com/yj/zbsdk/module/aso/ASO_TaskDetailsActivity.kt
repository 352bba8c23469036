package com.yj.zbsdk.module.aso

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yj.zbsdk.R
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.net.ApiConfig
import com.yj.zbsdk.core.net.HttpClient
import com.yj.zbsdk.core.net.Response
import com.yj.zbsdk.core.net.ResponseCallback
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.NetVerifyUtils
import com.yj.zbsdk.data.aso_taskdetails.AsoTaskDetailsData
import com.yj.zbsdk.module.TaskDetailsActivity
import org.json.JSONObject

/**
 * An app-store (ASO) task's details (extras id and mode): search the keyword in the store,
 * install the app and try it. The button receives the task ("0") and then hands it in ("1");
 * while a received task runs, its countdown (TaskCountDownTimer) shows the time left, and the
 * "continue task" box (TaskInfoCallback) leads back to the running task.
 */
class ASO_TaskDetailsActivity : TaskDetailsActivity<AsoTaskDetailsData>(ApiConfig::asoTaskDetailsUrl, AsoTaskDetailsData::class.java) {

    /** Hands the screen to the callbacks that fill it. */
    class DetailsCallback(val activity: ASO_TaskDetailsActivity)

    var has = false
    var oldTaskId = ""
    private var timer: TaskCountDownTimer? = null

    override fun onBindLayout(): Int = R.layout.zb_aso_activity_task_details

    override fun initData() {
        super.initData()
        HttpClient.request(ApiConfig.newTaskUrl())
            .param("kind", 1)
            .header("authorization", ConfigManager.getInstance().token)
            .execute(TaskInfoCallback(DetailsCallback(this)))
    }

    override fun show(task: AsoTaskDetailsData) {
        data = task
        findViewById<TextView>(R.id.tv_title).text = task.title
        findViewById<TextView>(R.id.tvNormalPrice).text = task.price + if (task.is_coin == 1) "金币" else "元"
        findViewById<TextView>(R.id.tv_app_name).text = "应用：" + task.app_name
        findViewById<TextView>(R.id.tv_keyword).text = "在应用商店搜索“${task.keyword}”，下载安装后打开试玩"
        findViewById<TextView>(R.id.tvApply).text = when (task.status) {
            "0" -> "领取任务"
            "1" -> "提交任务"
            "2" -> "审核中"
            else -> "已完成"
        }
        findViewById<LinearLayout>(R.id.btnApply).isEnabled = task.status == "0" || task.status == "1"
    }

    /** Counts down the seconds the user has left for the running task. */
    fun startCountDown(seconds: Int) {
        timer?.cancel()
        val task = data ?: AsoTaskDetailsData()
        findViewById<ConstraintLayout>(R.id.boxDownProgress).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvNomalTips).visibility = View.VISIBLE
        timer = TaskCountDownTimer(task, seconds * 1000L, 1000, DetailsCallback(this)).apply { start() }
    }

    override fun submit(task: AsoTaskDetailsData) {
        HttpClient.post(ApiConfig.submitTaskUrl())
            .header("authorization", ConfigManager.getInstance().token)
            .param("user_task_id", task.user_task_id)
            .param("answers", "[]")
            .perform(object : ResponseCallback<String>(this, "提交中") {
                override fun onResponse(response: Response<String, String>) {
                    if (NetVerifyUtils.isSuccess(response)) {
                        timer?.cancel()
                        EventBus.get().post("ZB_LIST_REFRESH_KEY", "")
                        initData()
                    } else {
                        toast(runCatching { JSONObject(response.body()).optString("msg", "提交失败") }.getOrDefault("提交失败"))
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
