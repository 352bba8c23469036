/*
 * The values of the config keys asked for (TaskDataManager.fetchConfigList), in the order of the
 * keys; null when they could not be loaded. The manager reports them as onConfigList, which hands
 * them on to onResult.
 */
package app.callback;

import java.util.List;

public interface ConfigListCallback {

    void onResult(List<String> list);

    default void onConfigList(List<String> list) {
        onResult(list);
    }
}
