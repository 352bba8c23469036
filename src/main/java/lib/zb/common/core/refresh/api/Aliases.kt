/*
 * One of the names under which the task SDK's files import its shared HTTP, refresh, task and
 * image types: each name here stands for the one type it aliases.
 */
package lib.zb.common.core.refresh.api

typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
