/*
 * Success with a result object, or failure with an error code (MessageDialog's confirm).
 */
package result;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFail(int errorCode);
}
