/*
 * Asks for the task home's tabs with a GET on the tabs URL. It sends the token saved in
 * ConfigManager as authorization, read anew on each run, and hands the answer to the caller's
 * callback.
 */
package com.yj.zbsdk.core.task

import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.net.ApiConfig
import com.yj.zbsdk.core.net.Callback
import com.yj.zbsdk.core.net.HttpClient

/** Fetches the task home's tabs and entries. */
class TabsJob : Job {
    override fun run(callback: Callback<String>) {
        HttpClient.get(ApiConfig.tabsUrl())
            .tag(ApiConfig.tabsUrl())
            .header("authorization", ConfigManager.getInstance().token)
            .perform(callback)
    }
}
