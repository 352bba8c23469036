/*
 * Result of reporting an ad click (AdStatisticsReporter).
 */
package callback;

public interface AdClickCallback {

    default void onSuccess() {

    }

    default void onFail() {

    }
}
