/* Stand-in of the game SDK's BannerItem: a banner of the game centre: image, title and the game it opens. */
package com.dalnonor.game.sdk;

public class BannerItem {
    private String imgUrl;
    private String title;
    private GameIdParams gameInfo;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public GameIdParams getGameInfo() {
        return gameInfo;
    }
}
