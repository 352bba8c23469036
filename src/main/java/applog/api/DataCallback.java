/*
 * Deprecated callback that receives a non-null header JSONObject; AppLogApi sets and gets it
 * through setDataCallback.
 */
package applog.api;

import androidx.annotation.NonNull;

import org.json.JSONObject;

@Deprecated
public interface DataCallback {

    void onData(@NonNull JSONObject header);
}
