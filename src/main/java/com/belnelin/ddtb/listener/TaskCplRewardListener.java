/*
 * Callback that receives the TaskCplRewardEntity from a reward action.
 */
package com.belnelin.ddtb.listener;

import com.belnelin.ddtb.entity.TaskCplRewardEntity;

/**
 * description ：任务弹窗领取奖励的接口回调
 */
public interface TaskCplRewardListener {
    void onReward(TaskCplRewardEntity entity);
}
