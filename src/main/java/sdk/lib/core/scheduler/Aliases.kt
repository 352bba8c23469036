/*
 * One of the names under which the task SDK's files import its shared HTTP, refresh, task and
 * image types: each name here stands for the one type it aliases.
 */
package sdk.lib.core.scheduler

typealias MainScheduler = com.yj.zbsdk.core.task.MainScheduler
typealias WorkerScheduler = com.yj.zbsdk.core.task.WorkerScheduler
