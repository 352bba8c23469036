/*
 * Reports visibility changes and, separately, a task's progress value along with the
 * MyProgressView meant to show it.
 */
package app.callback;

import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.widget.MyProgressView;

public interface TaskProgressCallback {
    void onVisibilityChanged(boolean visible);

    void onTaskProgress(TaskEntity task, MyProgressView progressView, int progress);
}
