/*
 * Builds every server URL from one host. host() reads the system property ddtb.server on each
 * call, falling back to the built-in default, so a change to the property applies to the next URL
 * built. API endpoints are the host plus /zb/ plus a path, while web pages are built from
 * getBaseUrl and land under zb/web/.
 */
package com.yj.zbsdk.core.net

/**
 * The task SDK's server paths, all in one place (stubs/server/zbsdk-actions.txt lists them with
 * their parameters and answers). The host is the system property ddtb.server when it is set.
 */
object ApiConfig {

    private const val DEFAULT_HOST = "https://zbsdk.example"

    /**
     * trimEnd strips every trailing slash, so a property ending in one or more slashes gives the
     * same URLs as one without, and getBaseUrl and api each add exactly one.
     */
    @JvmStatic
    fun host(): String = (System.getProperty("ddtb.server") ?: DEFAULT_HOST).trimEnd('/')

    @JvmStatic
    fun getBaseUrl(): String = host() + "/"

    @JvmStatic
    fun baseUrl(): String = getBaseUrl()

    /**
     * Answers the same text as getBaseUrl and baseUrl: the host with one trailing slash.
     */
    @JvmStatic
    fun imageHost(): String = getBaseUrl()

    /** The tag of the task list requests, so a screen can cancel them together. */
    @JvmStatic
    fun getRequestTag(): Any = "ZB_REQUEST"

    /**
     * For a host H, api("task/list") gives H/zb/task/list.
     */
    private fun api(path: String) = host() + "/zb/" + path

    @JvmStatic fun loginUrl() = api("user/login")
    @JvmStatic fun tabsUrl() = api("task/tabs")
    @JvmStatic fun taskListUrl() = api("task/list")
    @JvmStatic fun topTasksUrl() = api("task/top")
    @JvmStatic fun moreTasksUrl() = api("task/more")
    @JvmStatic fun redDotUrl() = api("task/red_dot")
    @JvmStatic fun checkAppsUrl() = api("task/check_apps")
    @JvmStatic fun newTaskUrl() = api("task/new")
    @JvmStatic fun zbTaskListUrl() = api("task/zb_list")
    @JvmStatic fun asoTaskListUrl() = api("task/aso_list")
    @JvmStatic fun myTaskListUrl() = api("task/my_list")
    @JvmStatic fun zbTaskDetailsUrl() = api("task/zb_details")
    @JvmStatic fun asoTaskDetailsUrl() = api("task/aso_details")
    @JvmStatic fun cplTaskDetailsUrl() = api("task/cpl_details")
    @JvmStatic fun receiveTaskUrl() = api("task/receive")
    @JvmStatic fun submitTaskUrl() = api("task/submit")
    @JvmStatic fun giveUpTaskUrl() = api("task/give_up")
    /**
     * This path and the four others with a trailing slash differ from the rest: text appended to
     * them becomes one more path segment.
     */
    @JvmStatic fun cancelTaskUrl() = api("task/cancel/")
    @JvmStatic fun commentListUrl() = api("task/comments/")
    @JvmStatic fun appealList() = api("appeal/list")
    @JvmStatic fun appealDetailsUrl() = api("appeal/details/")
    @JvmStatic fun appealUploadUrl() = api("appeal/upload")
    @JvmStatic fun appealSubmitUrl() = api("appeal/submit")
    @JvmStatic fun cancelAppealUrl() = api("appeal/cancel/")
    @JvmStatic fun applyAppealUrl() = api("appeal/apply/")
    @JvmStatic fun systemMessageUrl() = api("message/system")
    @JvmStatic fun userMessageUrl() = api("message/user")
    @JvmStatic fun messageHistoryUrl() = api("message/history")
    @JvmStatic fun messageListUrl() = api("message/list")
    @JvmStatic fun sendMessageUrl() = api("message/send")
    @JvmStatic fun uploadUrl() = api("upload")
    @JvmStatic fun fansUrl() = api("user/fans")
    @JvmStatic fun attentionUrl() = api("user/attention")
    /**
     * getBaseUrl is the host plus one slash, so these page URLs have the same shape as api paths
     * with zb/web/ in place of zb/; webUrl also ends in a slash.
     */
    @JvmStatic fun webUrl() = getBaseUrl() + "zb/web/user/"
    @JvmStatic fun contactPageUrl() = getBaseUrl() + "zb/web/contact"
    @JvmStatic fun rankPageUrl() = getBaseUrl() + "zb/web/rank"
    @JvmStatic fun saveIdcardUrl() = api("user/idcard")
    @JvmStatic fun tutorialPageUrl() = getBaseUrl() + "zb/web/tutorial"
    @JvmStatic fun gamePageUrl() = getBaseUrl() + "zb/web/game"
    @JvmStatic fun vipDataUrl() = api("vip/data")
    @JvmStatic fun sendVipDataUrl() = api("vip/send_data")
    @JvmStatic fun createOrderUrl() = api("vip/create_order")
    @JvmStatic fun claimVipUrl() = api("vip/claim")
}
