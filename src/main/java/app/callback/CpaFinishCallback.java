/*
 * Delivers CPA finish entries with a hasShown flag, or signals the empty case separately.
 */
package app.callback;

import com.belnelin.ddtb.entity.TaskCpaFinishEntity;

import java.util.List;

public interface CpaFinishCallback {
    void onCpaFinish(boolean hasShown, List<TaskCpaFinishEntity> finishList);

    void onEmpty();
}
