/* Stand-in of the game SDK's UrlUtils: completes a game image address against the games' server; there is no such server here, so an address is used as given. */
package com.dalnonor.game.sdk;

public final class UrlUtils {
    private UrlUtils() {
    }

    public static String toFullUrl(String url) {
        return url;
    }

    public static String getFullUrl(String url) {
        return toFullUrl(url);
    }

    public static String completeUrl(String url) {
        return toFullUrl(url);
    }
}

