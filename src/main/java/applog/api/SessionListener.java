/*
 * Notified with a nullable JSONObject on add, update and remove; AppLogApi pairs it with an
 * EventSink.
 */
package applog.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface SessionListener {
    void onAdded(@Nullable JSONObject JSONObject);

    void onUpdated(@Nullable JSONObject JSONObject);

    void onRemoved(@Nullable JSONObject JSONObject);
}
