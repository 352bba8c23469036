/*
 * Opens task details through SDKManager for a clicked ZbTaskInfoData, passing its id and
 * SortConfig.ORDER's value; other item types are ignored.
 */
package com.yj.zbsdk.module.zb

import lib.zb.common.config.SortConfig
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_TaskAllListAdapter
import com.yj.zbsdk.data.ZbTaskInfoData

class TaskClickListener : ZB_TaskAllListAdapter.OnItemClickListener {
    override fun <T> onItemClick(data: T, position: Int) {
        if (data is ZbTaskInfoData)
            SDKManager.get().startZBaonTaskDetailsWithUI(data.id, SortConfig.ORDER.value)
    }
}
