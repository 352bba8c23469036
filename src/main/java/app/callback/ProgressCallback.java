/*
 * Reports a progress value together with a flag saying whether it finished.
 */
package app.callback;

public interface ProgressCallback {
    void onProgress(boolean finished, float progress);
}
