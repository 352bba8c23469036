/* Stand-in of the game SDK's ErrMsg: the message of a failed load or request, and whether a retry makes sense. */
package com.dalnonor.base.opensdk;

import com.dalnonor.game.sdk.PageResponse;

public class ErrMsg {
    private String message = "";
    private boolean canRetry;

    public String getMessage() {
        return message;
    }

    public ErrMsg setMessage(String message) {
        this.message = message;
        return this;
    }

    public boolean isCanRetry() {
        return canRetry;
    }

    public ErrMsg setCanRetry(boolean canRetry) {
        this.canRetry = canRetry;
        return this;
    }

    /** Takes the response's message when the response reports a failure. */
    public ErrMsg updateByResponse(PageResponse<?> response) {
        if (response != null && !response.isSuccess()) {
            setMessage(response.getMessage());
        }
        return this;
    }
}
