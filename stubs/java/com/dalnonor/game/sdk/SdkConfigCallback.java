/* Stand-in of the game SDK's SdkConfigCallback: told the SDK configuration once it is loaded. */
package com.dalnonor.game.sdk;

public interface SdkConfigCallback {
    void onLoaded(SdkConfig config);
}

