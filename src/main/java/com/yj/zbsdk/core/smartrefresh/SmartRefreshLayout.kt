/*
 * Lets SDK code use the SmartRefresh library's layout under this package's name.
 */
package com.yj.zbsdk.core.smartrefresh

typealias SmartRefreshLayout = com.scwang.smart.refresh.layout.SmartRefreshLayout
