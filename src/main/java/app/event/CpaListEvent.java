/*
 * A task-flow event with its type (e.g. "cpa进度列表", "放弃任务") and a task name or note.
 */
package app.event;

public class CpaListEvent {
    public String type;
    public String taskName;

    public CpaListEvent(String type, String taskName) {
        this.type = type;
        this.taskName = taskName;
    }
}
