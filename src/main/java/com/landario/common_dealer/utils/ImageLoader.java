/*
 * Fetches an image by its URL on a background thread and hands the decoded bitmap (or the
 * failure) to the callback on the main thread.
 */
package com.landario.common_dealer.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import callback.ImageLoadCallback;

/**
 * One shared instance per class; ImageDownloader extends it to reuse fetch and mainHandler.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();
    /**
     * Bound to the main looper so callbacks run on the UI thread and may touch views.
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadBitmap(String url, ImageLoadCallback<Bitmap> callback) {
        // Parsed once before the thread starts so success and failure report the same Uri.
        Uri uri = Uri.parse(url);
        // Each call starts its own thread; nothing here cancels a request, so the callback fires
        // even if the caller has gone.
        new Thread(() -> {
            try {
                Bitmap bitmap = fetch(url);
                mainHandler.post(() -> callback.onSuccess(uri, bitmap));
            } catch (IOException e) {
                mainHandler.post(() -> callback.onFailure(uri, e));
            }
        }).start();
    }

    /**
     * Opens one connection and decodes the body in a single pass; decodeStream returns null for
     * bytes that are not an image, which is turned into an IOException so callers see a single
     * failure path.
     */
    protected static Bitmap fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: " + url);
            }
            return bitmap;
        } finally {
            // Runs whether decoding succeeded or threw, releasing the connection in both cases.
            connection.disconnect();
        }
    }
}
