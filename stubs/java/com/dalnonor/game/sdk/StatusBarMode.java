/* Stand-in of the game SDK's StatusBarMode: how a game screen shows the status bar. */
package com.dalnonor.game.sdk;

public enum StatusBarMode {
    DEFAULT, TRANSPARENT, HIDE
}

