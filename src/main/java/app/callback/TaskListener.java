/*
 * Listener for a task list, a finish notice and a bare callback.
 */
package app.callback;

import com.belnelin.ddtb.entity.TaskEntity;

import java.util.List;

public interface TaskListener {
    void onTaskList(List<TaskEntity> list);

    void onFinish();

    void callback();
}
