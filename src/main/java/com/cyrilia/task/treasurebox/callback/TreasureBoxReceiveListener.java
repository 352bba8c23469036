package com.cyrilia.task.treasurebox.callback;

/**
 * true once the server answered the claim, null on a failed request.
 */
public interface TreasureBoxReceiveListener {
    void onResult(Boolean answered);
}
