/*
 * Sends one-time download-funnel reports for a task through TaskApiHelper.reportDownloadAction,
 * each method passing a fixed pair of action codes, and records success in SpUtils so that the
 * same group is not reported again. The methods fall into three groups, and each group shares one
 * preference key per task: the (3, x) actions, the (2, x) downloads and the (1, x) starts. A
 * success from any method in a group sets the shared flag, which silences every method of that
 * group for that task code. Failures leave the flag unset, so the next qualifying call retries.
 */
package com.belnelin.ddtb.util;

import android.content.Context;

import app.callback.ResultListener;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.manager.TaskApiHelper;

public class UploadStatReporter {
    /**
     * 上报行为(3, 4)，同一任务只成功上报一次
     */
    public static void reportAction34(Context context, int taskCode, boolean isFirst, boolean isOpen) {
        // The key is the fixed prefix with the task code appended, so task 42 uses the prefix
        // followed by "42". reportAction32 and reportAction35 build the identical key, so one
        // success among the three ends reporting for all of them.
        String keyIsSuccess = "com.belnelin.ddtbsp_upload_action_count_success" + taskCode;
        //第一次上报成功，后面都不需要再上报了
        if (!SpUtils.getInstance().getBoolean(keyIsSuccess, false)) {
            // Both conditions must hold to report. With isFirst or isOpen false, the call does
            // nothing and leaves the flag untouched.
            if (isFirst) {
                if (isOpen) {
                    TaskApiHelper.reportDownloadAction(context, taskCode, 3, 4, new ResultListener() {
                        @Override
                        public void success() {
                            // This is the only place the flag is stored. It persists through
                            // SpUtils, so later calls for this task stop at the check above.
                            SpUtils.getInstance().putBoolean(keyIsSuccess, true);
                        }

                        // An error is ignored and the flag stays false, so the report is sent
                        // again on the next qualifying call.
                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        }
    }


    /**
     * 上报行为(3, 2)，同一任务只成功上报一次
     */
    public static void reportAction32(Context context, int taskCode, boolean isFirst, boolean isDownSucess) {
        // This is the same key as reportAction34 and reportAction35, so whichever of the three
        // succeeds first blocks the other two for this task.
        String keyIsSuccess = "com.belnelin.ddtbsp_upload_action_count_success" + taskCode;
        //第一次上报成功，后面都不需要再上报了
        if (!SpUtils.getInstance().getBoolean(keyIsSuccess, false)) {
            if (isFirst) {
                // Sends only when the caller says the download succeeded, and only when isFirst is
                // also true.
                if (isDownSucess) {
                    TaskApiHelper.reportDownloadAction(context, taskCode, 3, 2, new ResultListener() {
                        @Override
                        public void success() {
                            SpUtils.getInstance().putBoolean(keyIsSuccess, true);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        }
    }


    /**
     * 上报行为(3, 5)，同一任务只成功上报一次
     */
    public static void reportAction35(Context context, int taskCode, boolean isFirst, boolean isRegsiter) {
        String keyIsSuccess = "com.belnelin.ddtbsp_upload_action_count_success" + taskCode;
        //第一次上报成功，后面都不需要再上报了
        if (!SpUtils.getInstance().getBoolean(keyIsSuccess, false)) {
            if (isFirst) {
                // Reports the (3, 5) pair only when isRegsiter is true, under the same shared
                // action key.
                if (isRegsiter) {
                    TaskApiHelper.reportDownloadAction(context, taskCode, 3, 5, new ResultListener() {
                        @Override
                        public void success() {
                            SpUtils.getInstance().putBoolean(keyIsSuccess, true);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        }
    }

    /**
     * 上报行为(2, 1)，同一任务只成功上报一次
     */
    public static void reportDownload21(Context context, int taskCode, boolean isFirst) {
        // The download group uses its own prefix, separate from the action group, so a (2, x)
        // success never blocks a (3, x) report. reportDownload21, 24, 26, 22 and 25 all share this
        // key, so the first of them to succeed ends reporting for the rest.
        String keyIsSuccess = "com.belnelin.ddtbsp_upload_download_count_success" + taskCode;
        //第一次上报成功，后面都不需要再上报了
        if (!SpUtils.getInstance().getBoolean(keyIsSuccess, false)) {
            // Unlike the action group, there is no second condition: isFirst alone decides whether
            // the request is sent.
            if (isFirst) {
                TaskApiHelper.reportDownloadAction(context, taskCode, 2, 1, new ResultListener() {
                    @Override
                    public void success() {
                        SpUtils.getInstance().putBoolean(keyIsSuccess, true);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }
    }


    /**
     * 上报行为(2, 4)，同一任务只成功上报一次
     */
    public static void reportDownload24(Context context, int taskCode, boolean isFirst) {
        String keyIsSuccess = "com.belnelin.ddtbsp_upload_download_count_success" + taskCode;
        //第一次上报成功，后面都不需要再上报了
        if (!SpUtils.getInstance().getBoolean(keyIsSuccess, false)) {
            if (isFirst) {
                TaskApiHelper.reportDownloadAction(context, taskCode, 2, 4, new ResultListener() {
                    @Override
                    public void success() {
                        SpUtils.getInstance().putBoolean(keyIsSuccess, true);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }
    }


    /**
     * 上报行为(2, 6)，同一任务只成功上报一次
     */
    public static void reportDownload26(Context context, int taskCode, boolean isFirst) {
        String keyIsSuccess = "com.belnelin.ddtbsp_upload_download_count_success" + taskCode;
        //第一次上报成功，后面都不需要再上报了
        if (!SpUtils.getInstance().getBoolean(keyIsSuccess, false)) {
            if (isFirst) {
                TaskApiHelper.reportDownloadAction(context, taskCode, 2, 6, new ResultListener() {
                    @Override
                    public void success() {
                        SpUtils.getInstance().putBoolean(keyIsSuccess, true);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }
    }


    /**
     * 上报行为(2, 2)，同一任务只成功上报一次
     */
    public static void reportDownload22(Context context, int taskCode, boolean isFirst) {
        String keyIsSuccess = "com.belnelin.ddtbsp_upload_download_count_success" + taskCode;
        //第一次上报成功，后面都不需要再上报了
        if (!SpUtils.getInstance().getBoolean(keyIsSuccess, false)) {
            if (isFirst) {
                TaskApiHelper.reportDownloadAction(context, taskCode, 2, 2, new ResultListener() {
                    @Override
                    public void success() {
                        SpUtils.getInstance().putBoolean(keyIsSuccess, true);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }
    }


    /**
     * 上报行为(2, 5)，同一任务只成功上报一次
     */
    public static void reportDownload25(Context context, int taskCode, boolean isFirst) {
        String keyIsSuccess = "com.belnelin.ddtbsp_upload_download_count_success" + taskCode;
        //第一次上报成功，后面都不需要再上报了
        if (!SpUtils.getInstance().getBoolean(keyIsSuccess, false)) {
            if (isFirst) {
                TaskApiHelper.reportDownloadAction(context, taskCode, 2, 5, new ResultListener() {
                    @Override
                    public void success() {
                        SpUtils.getInstance().putBoolean(keyIsSuccess, true);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }
    }

    /**
     * 上报行为(1, 1)，同一任务只成功上报一次
     */
    public static void reportStartDownload11(Context context, int taskCode) {
        // The start group keys on a third prefix. reportStartDownload11 and reportStartDownload12
        // share it, so once either succeeds, neither sends again for this task.
        String key = "com.belnelin.ddtbsp_upload_start_download_count_success" + taskCode;
        //第一次上报成功，后面都不需要再上报了
        if (!SpUtils.getInstance().getBoolean(key, false)) {
            // There is no isFirst guard here, so every call made before the first success sends a
            // request.
            TaskApiHelper.reportDownloadAction(context, taskCode, 1, 1, new ResultListener() {
                @Override
                public void success() {
                    SpUtils.getInstance().putBoolean(key, true);
                }

                @Override
                public void onError() {

                }
            });
        }
    }


    /**
     * 上报行为(1, 2)，同一任务只成功上报一次
     */
    public static void reportStartDownload12(Context context, int taskCode) {
        String key = "com.belnelin.ddtbsp_upload_start_download_count_success" + taskCode;
        //第一次上报成功，后面都不需要再上报了
        if (!SpUtils.getInstance().getBoolean(key, false)) {
            // Sends the (1, 2) pair under the same key as reportStartDownload11, so a success of
            // either ends both.
            TaskApiHelper.reportDownloadAction(context, taskCode, 1, 2, new ResultListener() {
                @Override
                public void success() {
                    SpUtils.getInstance().putBoolean(key, true);
                }

                @Override
                public void onError() {

                }
            });
        }
    }
}
