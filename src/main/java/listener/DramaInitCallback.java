/*
 * Result of starting the drama SDK: whether it started, and its message.
 */
package listener;

public interface DramaInitCallback {
    void onResult(boolean success, String message);
}
