/*
 * Hands back a list of string values in a single call.
 */
package com.cyrilia.task.callback;

import java.util.List;

public interface ConfigValuesCallback {
    void onValues(List<String> values);
}
