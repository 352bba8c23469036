package com.yj.zbsdk.core.task

/**
 * Where a task's details are opened from, the mode passed to SDKManager.start*TaskDetailsWithUI:
 * from a task list (ORDER) or from the user's own orders (MYORDER).
 */
enum class TaskSource(private val mode: Int) {
    ORDER(0), MYORDER(1);

    val value: Int get() = mode
    val code: Int get() = mode

    fun value(): Int = mode
    fun code(): Int = mode
}
