/*
 * Posted when a task reward was taken; message says which (e.g. "推啊任务领取成功").
 */
package event;

public class TaskRewardEvent {
    public String message;
    public String value;

    public TaskRewardEvent(String message, String value) {
        this.message = message;
        this.value = value;
    }
}
