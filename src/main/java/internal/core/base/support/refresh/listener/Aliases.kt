/*
 * One of the names under which the task SDK's files import its shared HTTP, refresh, task and
 * image types: each name here stands for the one type it aliases.
 */
package internal.core.base.support.refresh.listener

typealias OnLoadMoreListener = com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
typealias OnRefreshListener = com.scwang.smart.refresh.layout.listener.OnRefreshListener
