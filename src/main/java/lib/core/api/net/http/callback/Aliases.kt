/*
 * One of the names under which the task SDK's files import its shared HTTP, refresh, task and
 * image types: each name here stands for the one type it aliases.
 */
package lib.core.api.net.http.callback

typealias Response<S, F> = com.yj.zbsdk.core.net.Response<S, F>
typealias ResponseCallback<T> = com.yj.zbsdk.core.net.ResponseCallback<T>
