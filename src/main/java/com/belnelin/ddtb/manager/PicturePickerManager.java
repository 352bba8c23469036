/*
 * Lets the user pick one picture from the phone's gallery for a task screenshot. The picture is
 * copied into the app's cache (the upload reads a file path), and its EXIF capture times go with
 * it, so the review can see when the screenshot was taken. A cancelled pick reports nothing.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;
import android.media.ExifInterface;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.belnelin.ddtb.entity.PicInfoEntity;
import com.landario.common_dealer.utils.InputToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.callback.PicListCallback;

public class PicturePickerManager {
    private static final PicturePickerManager instance = new PicturePickerManager();

    public static PicturePickerManager getInstance() {
        return instance;
    }

    public void pickSingleImage(Activity activity, PicListCallback callback) {
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("pick_single_image",
                new ActivityResultContracts.GetContent(), uri -> {
                    launcher[0].unregister();
                    if (uri != null) {
                        onPicked(activity, uri, callback);
                    }
                });
        launcher[0].launch("image/*");
    }

    private void onPicked(Activity activity, Uri uri, PicListCallback callback) {
        File file = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while (in != null && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            InputToastHelper.showToast("图片读取失败");
            return;
        }
        PicInfoEntity info = new PicInfoEntity();
        info.localPath = file.getAbsolutePath();
        info.localRealPath = file.getAbsolutePath();
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            info.dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME);
            info.dateTimeOriginal = exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
            info.dateTimeDigitized = exif.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED);
        } catch (IOException e) {
            // No EXIF block: the times stay empty.
        }
        List<PicInfoEntity> list = new ArrayList<>();
        list.add(info);
        callback.onPicList(list);
    }
}
