/*
 * Handles the task-info reply for the details screen by reading the "data" object of the JSON body
 * into Zb_NewTaskData. A task that is flagged and has a countdown sets the flag and task id on the
 * owner's activity, shows the countdown box and starts the countdown. Otherwise the flag is
 * cleared and the box is hidden.
 */
package com.yj.zbsdk.module.aso

import sdk.core.lib.net.http.callback.ResponseCallback
import sdk.core.lib.net.http.callback.Response

import android.view.View
import android.widget.LinearLayout

import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.data.zb_task.Zb_NewTaskData

import sdk.core.lib.constant.TaskDetailsMode

import org.json.JSONObject

class TaskInfoCallback(val owner:ASO_TaskDetailsActivity.DetailsCallback): ResponseCallback<String>() {
    override fun onResponse(response: Response<String, String>) {
        val s = response.body().toString()
        val publicFiled: Zb_NewTaskData = JSONObjectInUtils.getPublicFiled<Zb_NewTaskData>(JSONObject(s).getJSONObject("data"), Zb_NewTaskData::class.java)
        // A count_down of zero or less counts as no countdown, even when has is true.
        if (publicFiled.has&&publicFiled.count_down>0) {
            owner.activity.has = true
            owner.activity.oldTaskId=publicFiled.task_id
            owner.activity.findViewById<LinearLayout>(R.id.box_down_count).visibility = View.VISIBLE
            owner.activity.startCountDown(publicFiled.count_down)
        } else {
            owner.activity.has=false
            owner.activity.findViewById<LinearLayout>(R.id.box_down_count).visibility = View.GONE
        }
        // This listener is set in both branches, and a click opens the task details for the parsed
        // task_id in ORDER mode.
        owner.activity.findViewById<LinearLayout>(R.id.box_down_count).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                SDKManager.get().startAsoTaskDetailsWithUI(publicFiled.task_id, TaskDetailsMode.ORDER.value())
            }
        })
    }

}
