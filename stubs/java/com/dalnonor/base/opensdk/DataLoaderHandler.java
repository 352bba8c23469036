/* Stand-in of the game SDK's DataLoaderHandler: told by a data load whether it succeeded; knows whether the load is a retry. */
package com.dalnonor.base.opensdk;

public class DataLoaderHandler {
    boolean fromRetry;

    public void onSuccess() {
    }

    public void onError(ErrMsg errMsg) {
    }

    public boolean isFromRetry() {
        return fromRetry;
    }
}
