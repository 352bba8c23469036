/*
 * Describes one step shown in a task dialog, with its reward amounts, done state, display flag and
 * status time.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskDialogStep extends BaseEntity {

    public int stepId;
    public int stepType;
    public String comment;
    public String todayRight;
    public int done;  //0   没做  1 刷激活完成   2 点击完成  3三天任务完成
    public float reward;
    public float rewardMoney;
    public int showThis;//是否显示这一步
    public long statusTime;
    public int todayTaskDone;//当前的任务是已做完。。。

    public TaskDialogStep() {
    }

    /**
     * Sets only the comment and todayRight text, so done, showThis and todayTaskDone stay 0.
     */
    public TaskDialogStep(String comment, String todayRight) {
        this.comment = comment;
        this.todayRight = todayRight;
    }
}
