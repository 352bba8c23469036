/* Stand-in of the game SDK's NewHandGame: a game of the newcomer and endless lists, with its banner image. */
package com.dalnonor.game.sdk;

public class NewHandGame extends GameIdParams {
    private String bannerImageUrl;

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }
}
