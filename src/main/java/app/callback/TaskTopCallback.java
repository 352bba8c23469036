/*
 * Single-method callback that receives one TaskTopTodayEntity per call.
 */
package app.callback;

import com.belnelin.ddtb.entity.TaskTopTodayEntity;

public interface TaskTopCallback {
    void onTopToday(TaskTopTodayEntity entity);
}
