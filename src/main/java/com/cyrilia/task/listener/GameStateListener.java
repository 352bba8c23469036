/*
 * Callback set reporting start, failure message, result with info, and end.
 */
package com.cyrilia.task.listener;

public interface GameStateListener {
    void onStart();
    void onFailed(String error);
    void onResult(String result, String info);
    void onEnd();
}
