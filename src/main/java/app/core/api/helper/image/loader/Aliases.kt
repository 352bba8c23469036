/*
 * One of the names under which the task SDK's files import its shared HTTP, refresh, task and
 * image types: each name here stands for the one type it aliases.
 */
package app.core.api.helper.image.loader

typealias ImageLoader = com.yj.zbsdk.core.image.ImageLoader
