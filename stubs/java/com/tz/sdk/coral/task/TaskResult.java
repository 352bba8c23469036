/* Stand-in for the Coral ad SDK (vendor service; see core.loader.ADLoader): a submitted task's result. */
package com.tz.sdk.coral.task;

public class TaskResult {
}
