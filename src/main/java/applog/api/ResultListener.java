/*
 * Receives a result either as JSON or as a string, and either may be null.
 */
package applog.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ResultListener {
    void onJsonResult(@Nullable JSONObject json);

    void onStringResult(@Nullable String result);
}
