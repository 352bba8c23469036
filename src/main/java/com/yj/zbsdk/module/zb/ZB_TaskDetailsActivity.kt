/*
 * Shows a ZB task and drives its one action. show receives the task, fills the header, passes the
 * status to the step adapter and labels the button. Tapping a step's upload action stores that
 * step and opens the picker. The PHOTO_RESULT event then uploads the first picked file and writes
 * the returned Path into the step. submit gathers each step's answer into a JSON array and posts
 * it. On success it signals the home and list refresh keys, then opens the success screen.
 */
package com.yj.zbsdk.module.zb

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_TaskValidateStepAdapter
import com.yj.zbsdk.core.base.EventKeys
import com.yj.zbsdk.core.base.PhotoResult
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.net.ApiConfig
import com.yj.zbsdk.core.net.HttpClient
import com.yj.zbsdk.core.net.MultipartBuilder
import com.yj.zbsdk.core.net.Response
import com.yj.zbsdk.core.net.ResponseCallback
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.NetVerifyUtils
import com.yj.zbsdk.data.zb_taskdetails.TaskStepsDTO
import com.yj.zbsdk.data.zb_taskdetails.ZbTaskDetailsData
import com.yj.zbsdk.module.TaskDetailsActivity
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * A ZB task's details (extras id and mode): its steps, and the one button that moves the user's
 * state on: receive the task ("0"), hand in the steps' screenshots and answers ("1", or "5" after
 * a rejection); "2" waits for review and "3" is done. The steps' edit rules follow the state
 * (ZB_TaskValidateStepAdapter.APPLY_TASK_STATUS).
 */
class ZB_TaskDetailsActivity : TaskDetailsActivity<ZbTaskDetailsData>(ApiConfig::zbTaskDetailsUrl, ZbTaskDetailsData::class.java) {

    /**
     * The step whose upload action was tapped last; the next picked photo is uploaded for it. It
     * is null until a first tap, so photo results before that are dropped.
     */
    private var uploadStep: TaskStepsDTO? = null

    val mAdapter by lazy {
        ZB_TaskValidateStepAdapter(this, ArrayList()).apply {
            listenr = object : ZB_TaskValidateStepAdapter.ItemActionListener {
                override fun <T> onItemAction(data: T, position: Int) {
                    // The adapter's generic callback is cast unchecked, so an item that is not a
                    // TaskStepsDTO would throw here.
                    uploadStep = data as TaskStepsDTO
                    pickPhoto()
                }
            }
        }
    }

    override fun onBindLayout(): Int = R.layout.zb_activity_zb_task_details

    override fun initView() {
        val recyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
    }

    override fun show(task: ZbTaskDetailsData) {
        data = task
        findViewById<TextView>(R.id.tv_title).text = task.title
        // is_coin 1 shows the price in coins (金币), and any other value in yuan (元); e.g. "5" with
        // is_coin 0 gives "5元".
        findViewById<TextView>(R.id.tv_price).text = task.price + if (task.is_coin == 1) "金币" else "元"
        findViewById<TextView>(R.id.tv_task_no).text = "任务编号：" + task.task_no
        findViewById<TextView>(R.id.tv_type).text = task.task_type_info.name
        findViewById<TextView>(R.id.tv_count).text = "剩余${task.balance_count}份  已完成${task.complete_count}份"
        // This is set before setList so the rebound rows read the current status. It is assigned
        // through the adapter class, so every adapter sees the status of the task shown last.
        ZB_TaskValidateStepAdapter.APPLY_TASK_STATUS = task.status
        mAdapter.setList(task.steps)
        findViewById<TextView>(R.id.btnApply).apply {
            text = when (task.status) {
                "0" -> "领取任务"
                "1" -> "提交审核"
                "5" -> "重新提交"
                "2" -> "审核中"
                else -> "已完成"
            }
            // Only "0", "1" and "5" can be tapped; "2" and any other value, including unknown ones
            // labelled 已完成, leave the button disabled.
            isEnabled = task.status in arrayOf("0", "1", "5")
        }
    }

    override fun initListener() {
        super.initListener()
        addListener(EventKeys.PHOTO_RESULT, object : com.yj.zbsdk.core.base.EventCallback<PhotoResult> {
            override fun onEvent(t: PhotoResult) {
                // Results with no pending step or no path are ignored, and only the first path is
                // uploaded when several were picked.
                val step = uploadStep ?: return
                val path = t.paths.firstOrNull() ?: return
                upload(step, path)
            }
        })
    }

    /**
     * Sends the file as the multipart field "file" with the user's token; the callback shows 上传中
     * while the request runs.
     */
    private fun upload(step: TaskStepsDTO, path: String) {
        HttpClient.request(ApiConfig.uploadUrl())
            .header("authorization", ConfigManager.getInstance().token)
            .body(MultipartBuilder.create().file("file", File(path)).build())
            .execute(object : ResponseCallback<String>(this, "上传中") {
                override fun onResponse(response: Response<String, String>) {
                    if (NetVerifyUtils.isImgSuccess(response)) {
                        // The server's Path for the picture becomes the step's answer, and
                        // refreshing all rows shows it.
                        step.user_content = NetVerifyUtils.getDataString(response.body(), "Path")
                        mAdapter.notifyDataSetChanged()
                    } else {
                        toast("上传失败，请重新上传")
                    }
                }
            })
    }

    /** Hands in every step's screenshot or answer; a step left empty stops it. */
    override fun submit(task: ZbTaskDetailsData) {
        val answers = JSONArray()
        for (step in task.steps) {
            // Screenshot steps (id equal to TASK_STEP_AUDIT_SCREEN_SHOT) answer with the uploaded
            // picture's path; all other steps answer with upContent.
            val answer = if (step.id == ZB_TaskValidateStepAdapter.TASK_STEP_AUDIT_SCREEN_SHOT) step.user_content else step.upContent
            if (answer.isNullOrEmpty()) {
                // The shown number is the step's place plus one, e.g. 请完成第3步 for the third step;
                // nothing is sent.
                toast("请完成第${task.steps.indexOf(step) + 1}步")
                return
            }
            // Each entry carries the step number, the step type (its id) and the answer.
            answers.put(JSONObject().put("step", step.step).put("type", step.id).put("content", answer))
        }
        HttpClient.post(ApiConfig.submitTaskUrl())
            .header("authorization", ConfigManager.getInstance().token)
            .param("user_task_id", task.user_task_id)
            .param("answers", answers.toString())
            .perform(object : ResponseCallback<String>(this, "提交中") {
                override fun onResponse(response: Response<String, String>) {
                    if (NetVerifyUtils.isSuccess(response)) {
                        // Both refresh posts and the success screen happen before this screen
                        // finishes.
                        EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
                        EventBus.get().post("ZB_LIST_REFRESH_KEY", "")
                        // The response's audit_time is passed on to the success screen.
                        ZB_CommitSuccessActivity.to(this@ZB_TaskDetailsActivity, NetVerifyUtils.getDataString(response.body(), "audit_time"))
                        finish()
                    } else {
                        // A refusal shows the server's msg, and a body that is not JSON falls back
                        // to 提交失败.
                        toast(runCatching { JSONObject(response.body()).optString("msg", "提交失败") }.getOrDefault("提交失败"))
                    }
                }
            })
    }
}
