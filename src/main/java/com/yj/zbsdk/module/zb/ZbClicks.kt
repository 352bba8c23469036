package com.yj.zbsdk.module.zb

import android.view.View
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_TaskAllListAdapter
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.net.ApiConfig
import com.yj.zbsdk.core.task.TaskSource
import com.yj.zbsdk.data.ZbTaskInfoData
import com.yj.zbsdk.data.zb_task.Zb_NewTaskData
import com.yj.zbsdk.module.RankCurrentActivity
import com.yj.zbsdk.module.WebViewActivity

/** The running-task banner: opens that task. */
class ZB_TaskTipsClickListener(private val data: Zb_NewTaskData) : View.OnClickListener {
    override fun onClick(v: View) {
        if (data.has) SDKManager.get().startZBaonTaskDetailsWithUI(data.task_id, TaskSource.MYORDER.value)
    }
}

/** The search box and the search entry: the task search. */
object ZbSearchClick : View.OnClickListener {
    override fun onClick(v: View) = ActivityStackManager.startActivity(ZB_SearchActivity::class.java)
}

object ZbTaskSearchClick : View.OnClickListener {
    override fun onClick(v: View) = ActivityStackManager.startActivity(ZB_SearchActivity::class.java)
}

/** The earnings entry: this period's ranking of earners. */
object ZbTaskSalaClick : View.OnClickListener {
    override fun onClick(v: View) = ActivityStackManager.startActivity(RankCurrentActivity::class.java)
}

/** The beginners' entry: the SDK's how-to page. */
object ZbTaskDemoClick : View.OnClickListener {
    override fun onClick(v: View) = WebViewActivity.to(v.context, "新手教程", ApiConfig.tutorialPageUrl())
}

/** The games entry: the SDK's game task page. */
object ZbTaskGameClick : View.OnClickListener {
    override fun onClick(v: View) = WebViewActivity.to(v.context, "游戏任务", ApiConfig.gamePageUrl())
}

/** The user's received tasks. */
object ZbMyOrderClick : View.OnClickListener {
    override fun onClick(v: View) = ActivityStackManager.startActivity(ZB_MyOrderActivity::class.java)
}

/** A task row of the SDK home: opens the task. */
class ZbTaskAdapterListener : ZB_TaskAllListAdapter.ItemClickListener {
    override fun <T> onItemClick(data: T, position: Int) {
        if (data is ZbTaskInfoData) SDKManager.get().startZBaonTaskDetailsWithUI(data.id, TaskSource.ORDER.value)
    }
}
