package com.yj.zbsdk.adapter

/**
 * The state of the task whose steps are shown (ZB_TaskDetailsActivity sets it through
 * ZB_TaskValidateStepAdapter.APPLY_TASK_STATUS): "1" doing, "5" rejected, ...
 */
class ZB_TaskStepAdapter {
    companion object {
        var status: String
            get() = ZB_TaskValidateStepAdapter.APPLY_TASK_STATUS
            set(value) {
                ZB_TaskValidateStepAdapter.APPLY_TASK_STATUS = value
            }

        @JvmStatic
        fun get_currentTaskState(): String = status
    }
}
