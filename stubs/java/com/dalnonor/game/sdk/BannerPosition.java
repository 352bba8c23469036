/* Stand-in of the game SDK's BannerPosition: where the game page wants its banner: x and y as 0, 0.5 or 1. */
package com.dalnonor.game.sdk;

public class BannerPosition {
    private String x;
    private String y;

    public String getX() {
        return x;
    }

    public BannerPosition setX(String x) {
        this.x = x;
        return this;
    }

    public String getY() {
        return y;
    }

    public BannerPosition setY(String y) {
        this.y = y;
        return this;
    }
}
