/* Stand-in of the game SDK's GameCustomInfo: the host app's custom data handed to a game page (none here). */
package com.dalnonor.game.sdk;

public class GameCustomInfo {
}

