/* Stand-in for the Coral ad SDK (vendor service; see core.loader.ADLoader): a submitted task's result (0 = accepted). */
package com.tz.sdk.coral.task;

public class TaskResult {
    private int code;

    public int getCode() {
        return code;
    }
}
