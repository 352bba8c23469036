/* Stand-in of the game SDK's ApiResponse: a game server answer whose data is a list. */
package com.dalnonor.game.sdk;

import java.util.List;

public class ApiResponse<T> extends PageResponse<List<T>> {
    public ApiResponse(boolean success, String message, List<T> data) {
        super(success, message, data);
    }
}

