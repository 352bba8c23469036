/*
 * Delivers task records together with a hasData flag in one call.
 */
package app.callback;

import com.belnelin.ddtb.entity.TaskRecordEntity;

import java.util.List;

public interface TaskRecordCallback {
    void onRecordList(boolean hasData, List<TaskRecordEntity> list);
}
