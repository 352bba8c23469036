/*
 * Loads one task by the id and mode extras from the subclass's detailsUrl, fills the reply's data
 * object into the subclass's type and passes it to show. A failed reply shows a toast and closes
 * the screen. The apply button reads the data field, which this class never sets, so the button
 * does nothing until a subclass stores the task (ASO_TaskDetailsActivity does so in show). Status
 * "0" goes through AppealPresenter.submit and then a reload; any other status goes to the
 * subclass's submit.
 */
package com.yj.zbsdk.module

import android.view.View
import android.widget.Toast
import com.yj.zbsdk.R
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.net.HttpClient
import com.yj.zbsdk.core.net.Response
import com.yj.zbsdk.core.net.ResponseCallback
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.core.utils.NetVerifyUtils
import com.yj.zbsdk.core.view.MyImageView
import com.yj.zbsdk.data.TaskDetailsData
import com.yj.zbsdk.mvp.presenter.AppealPresenter
import org.json.JSONObject

/**
 * What the ZB and the ASO task details screens share (extras id and mode): the task is loaded from
 * [detailsUrl] and shown; the button receives it ("0") and otherwise hands it in (submit).
 */
abstract class TaskDetailsActivity<T : TaskDetailsData>(private val detailsUrl: () -> String, private val type: Class<T>) : BaseActivity() {

    val taskId by lazy { intent.getStringExtra("id") ?: "" }
    val mode by lazy { intent.getIntExtra("mode", 0) }
    var data: T? = null

    override fun enableToolbar(): Boolean = false

    override fun initData() {
        // detailsUrl is called again for the tag and in onDestroy, so it must return the same text
        // each time for the cancel to match this request.
        HttpClient.get(detailsUrl())
            .tag(detailsUrl())
            .header("authorization", ConfigManager.getInstance().token)
            .param("task_id", taskId)
            .param("mode", mode)
            .perform(object : ResponseCallback<String>() {
                override fun onResponse(response: Response<String, String>) {
                    if (!NetVerifyUtils.isSuccess(response)) {
                        toast("该任务已失效！")
                        finish()
                        return
                    }
                    show(JSONObjectInUtils.getPublicFiled(JSONObject(response.body()).optJSONObject("data"), type))
                }
            })
    }

    abstract fun show(task: T)

    abstract fun submit(task: T)

    override fun initListener() {
        findViewById<MyImageView>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<View>(R.id.btnApply).setOnClickListener {
            val task = data ?: return@setOnClickListener
            if (task.status == "0") {
                AppealPresenter(this).submit(task.id, object : AppealPresenter.Callback {
                    override fun onSuccess() {
                        // Tells other screens to refresh under ZB_HOME_REFRESH_KEY, then reloads
                        // this task so the button follows its new status.
                        EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
                        initData()
                    }
                })
            } else {
                submit(task)
            }
        }
    }

    /**
     * Uses the application rather than this screen, so a toast shown just before finish still
     * appears.
     */
    protected fun toast(text: String) = Toast.makeText(ActivityStackManager.getApplication(), text, Toast.LENGTH_SHORT).show()

    override fun onDestroy() {
        super.onDestroy()
        HttpClient.cancel(detailsUrl())
    }
}
