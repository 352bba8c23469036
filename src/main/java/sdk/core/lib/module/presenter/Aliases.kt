/*
 * One of the names under which the task SDK's files import its shared HTTP, refresh, task and
 * image types: each name here stands for the one type it aliases.
 */
package sdk.core.lib.module.presenter

typealias TaskHomePresenter = com.yj.zbsdk.mvp.presenter.ActivityPresenter
