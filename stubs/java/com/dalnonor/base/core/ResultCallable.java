/* Stand-in of the game SDK's ResultCallable: a task that returns a result. */
package com.dalnonor.base.core;

public interface ResultCallable<T> {
    T call();
}
