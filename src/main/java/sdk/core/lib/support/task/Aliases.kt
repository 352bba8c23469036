/*
 * One of the names under which the task SDK's files import its shared HTTP, refresh, task and
 * image types: each name here stands for the one type it aliases.
 */
package sdk.core.lib.support.task

typealias Task<T> = com.yj.zbsdk.core.task.Task<T>
typealias TaskCallback<A, B> = com.yj.zbsdk.core.task.TaskCallback<A, B>
typealias TaskChain = com.yj.zbsdk.core.task.TaskManager
typealias TaskError = com.yj.zbsdk.core.task.TaskResult
typealias TaskListener<A, B> = com.yj.zbsdk.core.task.TaskListener<A, B>
typealias TaskManager = com.yj.zbsdk.core.task.TaskManager
typealias TaskResult = com.yj.zbsdk.core.task.TaskResult
