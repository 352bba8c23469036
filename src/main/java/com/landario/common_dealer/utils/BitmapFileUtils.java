/*
 * Keeps a bitmap as a PNG file and tells whether such a file is there.
 */
package com.landario.common_dealer.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap to a path as a PNG, creating parent folders first, and reports success as a
 * boolean; exists checks a path through FileUtils.
 */
public class BitmapFileUtils {

    public static boolean exists(String path) {
        return FileUtils.isFileExists(path);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            // The mkdirs result is not checked; if the folder is still missing, the stream below
            // throws and false is returned.
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            CallerLogUtils.logError("saveBitmap", e.getMessage());
            return false;
        }
    }
}
