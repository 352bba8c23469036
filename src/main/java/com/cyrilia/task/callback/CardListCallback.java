package com.cyrilia.task.callback;

/**
 * Handed on with a card request; the card results go to TaskManager.onTodayCardsLoaded.
 */
public interface CardListCallback {
}
