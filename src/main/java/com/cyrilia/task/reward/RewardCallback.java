/*
 * Result callback with the same onResult signature as each nested callback in RewardVideoManager.
 */
package com.cyrilia.task.reward;

public interface RewardCallback {
    void onResult(String info, boolean reload, Object result);
}
