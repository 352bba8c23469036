/*
 * Opens the detail screen for a tapped ASO task. It casts the item to AsoTaskInfoData and passes
 * its id with the ORDER entry code.
 */
package com.yj.zbsdk.module.aso

import sdk.lib.core.entry.EntryType
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_TaskAllListAdapter
import com.yj.zbsdk.data.aso_home.AsoTaskInfoData

/**
 *  Aso 任务列表点击事件
 */

class TaskItemClickListener : ZB_TaskAllListAdapter.OnItemClickListener {

    override fun <T> onItemClick(data: T, position: Int) {
        val task = data as AsoTaskInfoData
        SDKManager.get().startAsoTaskDetailsWithUI(task.id, EntryType.ORDER.code)
    }

}
