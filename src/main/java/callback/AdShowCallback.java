/*
 * Result of reporting an ad show (AdStatisticsReporter): onSuccess with the server's show record,
 * or onFail. Pages take the success as onShowResult and the failure as onFailure, so each hands
 * on to those; every hook is empty by default.
 */
package callback;

import com.belnelin.ddtb.statistics.entity.AdShowEntity;

public interface AdShowCallback {

    default void onSuccess(AdShowEntity entity) {
        onShowResult(entity);
    }

    default void onShowResult(AdShowEntity entity) {

    }

    default void onFail() {
        onFailure();
    }

    default void onFailure() {

    }
}
