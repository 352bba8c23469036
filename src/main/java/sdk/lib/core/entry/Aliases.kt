/*
 * One of the names under which the task SDK's files import its shared HTTP, refresh, task and
 * image types: each name here stands for the one type it aliases.
 */
package sdk.lib.core.entry

typealias EntryType = com.yj.zbsdk.core.task.TaskSource
