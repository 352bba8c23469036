/*
 * Builds a request to task/receive, which takes a task for the user. The nested
 * TaskChannelStallRequest is the second check of TaskApiHelper.checkTaskChannel, sent to the
 * second host when the task's app is already installed.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RReceiveUploadTaskRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RReceiveUploadTaskRequest(int adId) {
        super(TYPE_NORMAL, 0, "task/receive", "");
        mRequestParams.add("adId", adId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

    public static class TaskChannelStallRequest extends AnRequestBase {

        private static final long serialVersionUID = 1L;

        public TaskChannelStallRequest(int adId) {
            super(TYPE_NORMAL, 0, "adIllegalUser/isStallForThisAd", "", 1);
            mRequestParams.add("adId", adId + "");
            CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
        }
    }
}
