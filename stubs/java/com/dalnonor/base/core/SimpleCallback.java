/* Stand-in of the game SDK's SimpleCallback: told the result of a successful call. */
package com.dalnonor.base.core;

public abstract class SimpleCallback<T> {
    public abstract void onSuccess(T data);
}
