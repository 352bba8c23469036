/*
 * Callback that receives a list of TaskEntity items through onTasks.
 */
package app.callback;

import com.belnelin.ddtb.entity.TaskEntity;

import java.util.List;

public interface TaskListListener {
    void onTasks(List<TaskEntity> list);
}
