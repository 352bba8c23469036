/*
 * Receives a JSON result, a long duration and a finish signal; AppLogApi registers it through
 * setTimerListener.
 */
package applog.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface DurationListener {
    void onResult(@Nullable JSONObject result);

    void onDuration(long duration);

    void onFinish();
}
