/*
 * Result of loading an image from a Uri: the loaded result, the failure, or a cancel.
 */
package callback;

import android.net.Uri;

public interface ImageLoadCallback<T> {

    void onSuccess(Uri uri, T result);

    void onFailure(Uri uri, Throwable error);

    void onCancel(Uri uri);
}
