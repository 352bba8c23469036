/* Stand-in of the game SDK's ResultCallback: told the outcome of a game server request. */
package com.dalnonor.game.sdk;

import androidx.annotation.NonNull;

import com.dalnonor.base.opensdk.ErrMsg;

public interface ResultCallback<T> {
    void onResult(boolean success, @NonNull ErrMsg msg, T data);
}

