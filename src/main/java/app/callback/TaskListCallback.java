/*
 * Callback that receives a list of TaskEntity items through callBack.
 */
package app.callback;

import com.belnelin.ddtb.entity.TaskEntity;

import java.util.List;

public interface TaskListCallback {
    void callBack(List<TaskEntity> list);
}
