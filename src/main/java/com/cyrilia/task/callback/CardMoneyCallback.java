/*
 * Delivers one result: a success flag together with a float money amount.
 */
package com.cyrilia.task.callback;

public interface CardMoneyCallback {
    void onResult(boolean success, float money);
}
