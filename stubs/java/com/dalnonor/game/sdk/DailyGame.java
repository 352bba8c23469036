/* Stand-in of the game SDK's DailyGame: a game of the daily recommendation list. */
package com.dalnonor.game.sdk;

public class DailyGame extends GameIdParams {
}
