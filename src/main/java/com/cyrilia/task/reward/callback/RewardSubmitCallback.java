/*
 * Receives the parsed response entity after a reward submission succeeds.
 */
package com.cyrilia.task.reward.callback;

import com.cyrilia.task.nanfeng.entity.SubmitNanfengRewardSuccessEntity;

public interface RewardSubmitCallback {
    /**
     * 奖励提交结果
     */
    void onSuccess(SubmitNanfengRewardSuccessEntity st);
}
