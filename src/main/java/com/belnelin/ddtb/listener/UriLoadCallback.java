/*
 * Generic callback for loading from a Uri, with start, success and error notifications.
 */
package com.belnelin.ddtb.listener;

import android.net.Uri;

public interface UriLoadCallback<T> {

    void onStart(Uri uri);

    void onSuccess(Uri uri, T result);

    void onError(Uri uri, Throwable ex);

}
