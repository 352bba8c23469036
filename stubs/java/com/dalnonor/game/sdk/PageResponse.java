/* Stand-in of the game SDK's PageResponse: a game server answer: success, message and data. */
package com.dalnonor.game.sdk;

public class PageResponse<T> {
    private final boolean success;
    private final String message;
    private final T data;

    public PageResponse(boolean success, String message, T data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

