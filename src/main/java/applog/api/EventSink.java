/*
 * Receives events in two shapes: a flat call with category, label, tag, duration, value and extra,
 * and a named-event call with optional JSON params.
 */
package applog.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Callback for event recording.
 */
public interface EventSink {

    void onEventSent(@NonNull String category, @NonNull String label, String tag,
                     long duration, long value, String extra);

    void onEventV3(@NonNull String event, @Nullable JSONObject params);
}
