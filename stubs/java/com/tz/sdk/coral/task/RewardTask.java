/* Stand-in for the Coral ad SDK (vendor service; see core.loader.ADLoader): a reward task. */
package com.tz.sdk.coral.task;

public class RewardTask {
}
