package com.cyrilia.task.ui.helper;

import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.ToastUtil;

/**
 * What the experience-task list does with the ad SDK's answers.
 */
public class TaskHelper {

    /**
     * The SDK has no task for this user now: the user is told so.
     */
    public static void handleTaskNotAvailable() {
        ToastUtil.shortShow(BaseApplication.getInstance(), "暂无可体验的任务，请稍后再来～");
    }
}
