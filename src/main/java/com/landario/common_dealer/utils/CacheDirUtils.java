/*
 * Builds the directory paths for app caches, all under one lty root. That root lives in the
 * app-specific external files directory when external storage is mounted, and in the internal
 * cache directory otherwise. Each getter resolves and creates the root first, then appends and
 * creates its own subfolder, so callers get an existing path ending in a slash. clearUpdateApk
 * reuses getUpdateApkDir to find what to delete.
 */
package com.landario.common_dealer.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 【缓存的sdcard路径】工具类
 * <p>
 *     用于创建和管理应用程序缓存数据在SD卡中的目录结构。
 *     在构造缓存路径时，不要将相同的路径字段分配给不同类型的数据（包括父目录）。
 */
public class CacheDirUtils {

    /**
     * 判断外置SD卡(这部分的内存可以使用)是否可用并挂载，这里不用考虑多分区外置内存卡和内置SD卡的问题
     *
     * @return 是否挂载SD卡
     */
    private static boolean isExternalStorageMounted() {
        // Only the state of the primary external storage is checked.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    // 确保指定路径的目录存在，如果不存在则创建
    private static void ensureDirectory(String dirPath) {
        File directory = new File(dirPath);
        if (!directory.exists()) {
            // mkdirs also creates missing parents, which getUpdateApkDir relies on for its
            // two-level update/apk/ path.
            directory.mkdirs();
        }
    }

    // 获取应用程序的根目录
    public static String getRootDir(Context context) {
        String rootDir;
        if (isExternalStorageMounted()) {
            // Passing null asks for the root of the app's own external files directory rather than
            // a typed subfolder.
            rootDir = context.getExternalFilesDir(null) + "/lty/";
        } else {
            rootDir = context.getCacheDir() + "/lty/";
        }
        // The root is created on every getter call, so directories removed while the app runs
        // reappear on the next request.
        ensureDirectory(rootDir);
        return rootDir;
    }

    // 获取图片缓存目录
    public static String getPictureDir(Context context) {
        String pictureDir = getRootDir(context) + "picture/";
        ensureDirectory(pictureDir);
        return pictureDir;
    }

    // 获取H5资源缓存目录
    public static String getH5Dir(Context context) {
        String h5Dir = getRootDir(context) + "xwH5/";
        ensureDirectory(h5Dir);
        return h5Dir;
    }

    // 获取对象缓存目录
    public static String getCacheDir(Context context) {
        String cacheDir = getRootDir(context) + "cache/";
        ensureDirectory(cacheDir);
        return cacheDir;
    }

    // 获取小对象缓存目录
    public static String getCacheSmallDir(Context context) {
        String cacheDir = getRootDir(context) + "cachesmall/";
        ensureDirectory(cacheDir);
        return cacheDir;
    }

    /**
     * 获取流程缓存目录
     */
    public static String getCashInfoDir(Context context) {
        String cashInfoDir = getRootDir(context) + "cashInfo/";
        ensureDirectory(cashInfoDir);
        return cashInfoDir;
    }

    public static String getCashInfoDataDir(Context context) {
        String cashInfoDataDir = getRootDir(context) + "cashInfoData/";
        ensureDirectory(cashInfoDataDir);
        return cashInfoDataDir;
    }

    // 获取相机缓存目录
    public static String getCameraDir(Context context) {
        // The on-disk folder name "camara/" is part of stored paths; changing it would leave files
        // under the old name unreachable.
        String cameraDir = getRootDir(context) + "camara/";
        ensureDirectory(cameraDir);
        return cameraDir;
    }

    // 获取裁剪图片缓存目录
    public static String getCropDir(Context context) {
        String cropDir = getRootDir(context) + "crop/";
        ensureDirectory(cropDir);
        return cropDir;
    }

    // 获取缩放图片缓存目录
    public static String getScaleDir(Context context) {
        String scaleDir = getRootDir(context) + "scale/";
        ensureDirectory(scaleDir);
        return scaleDir;
    }

    // 获取apk目录
    public static String getApkDir(Context context) {
        String apkDir = getRootDir(context) + "apk/";
        ensureDirectory(apkDir);
        return apkDir;
    }

    public static String getUpdateApkDir(Context context) {
        String updateApkDir = getRootDir(context) + "update/apk/";
        ensureDirectory(updateApkDir);
        return updateApkDir;
    }

    public static void clearUpdateApk(Context context) {
        // getUpdateApkDir recreates the folder if needed before its path is passed, together with
        // false, to FileUtils.deleteFiles.
        FileUtils.deleteFiles(CacheDirUtils.getUpdateApkDir(context), false);
    }
}
