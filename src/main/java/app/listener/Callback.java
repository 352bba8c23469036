/*
 * Answer of a config or task check (TaskDataManager): callback() when the flow goes on without a
 * value, and the config value asked for. The pages take the value under different names
 * (onConfigValue, onValue, onResult), so each hands it on to the next; a page overrides the one
 * it uses. onFail, onError and onFailure carry a failure message.
 */
package app.listener;

public interface Callback {

    void callback();

    default void onConfigValue(String value) {
        onValue(value);
    }

    default void onValue(String value) {
        onResult(value);
    }

    default void onResult(String value) {

    }

    default void onFail(String msg) {

    }

    default void onError(String msg) {

    }

    default void onFailure(String msg) {

    }
}
