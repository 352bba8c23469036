/*
 * Downloads an image into the app's picture folder; the callback gets the saved file's Uri and
 * the bitmap on the main thread, or the failure.
 */
package com.landario.common_dealer.utils;

import android.graphics.Bitmap;
import android.net.Uri;

import com.landario.common_dealer.base.BaseApplication;

import java.io.File;
import java.io.IOException;

import callback.ImageLoadCallback;

public class ImageDownloader extends ImageLoader {

    private static final ImageDownloader INSTANCE = new ImageDownloader();

    public static ImageDownloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, ImageLoadCallback<Bitmap> callback) {
        new Thread(() -> {
            try {
                Bitmap bitmap = fetch(url);
                File file = new File(CacheDirUtils.getPictureDir(BaseApplication.getContext()), System.currentTimeMillis() + ".png");
                if (!BitmapFileUtils.saveBitmap(bitmap, file.getPath())) {
                    throw new IOException("cannot save " + file);
                }
                Uri uri = Uri.fromFile(file);
                mainHandler.post(() -> callback.onSuccess(uri, bitmap));
            } catch (IOException e) {
                mainHandler.post(() -> callback.onFailure(Uri.parse(url), e));
            }
        }).start();
    }
}
