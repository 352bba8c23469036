package com.cyrilia.task.callback;

import java.util.List;

/**
 * Config values in the order of the keys asked for; callback() when there are none.
 */
public interface ConfigCallback {
    default void onSuccess(List<String> values) {
    }

    default void callback() {
    }
}
