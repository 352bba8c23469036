/*
 * Receives record, record-end and cancel notifications, each with a long delta and a non-null
 * label; AppLogApi adds and removes it.
 */
package applog.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventRecorder {
    void onRecord(long delta, @NonNull String label, @Nullable JSONObject json);

    void onRecordEnd(long delta, @NonNull String label, @Nullable JSONObject json);

    void onCancel(long delta, @NonNull String label);
}
