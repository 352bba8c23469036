/*
 * File checks by path, and emptying a folder.
 */
package com.landario.common_dealer.utils;

import java.io.File;

public class FileUtils {

    /**
     * A null path gives null instead of a File, which every check below relies on.
     */
    public static File getFileByPath(String path) {
        return path == null ? null : new File(path);
    }

    public static File readFile(String path) {
        return getFileByPath(path);
    }

    public static boolean isFileExists(String path) {
        File file = getFileByPath(path);
        // False both for a null path and for a path that does not exist.
        return file != null && file.exists();
    }

    public static boolean exists(String path) {
        return isFileExists(path);
    }

    /**
     * Deletes everything inside the folder, and the folder itself when deleteDir is true.
     */
    public static void deleteFiles(String dirPath, boolean deleteDir) {
        File dir = getFileByPath(dirPath);
        if (dir == null || !dir.exists()) {
            return;
        }
        // listFiles gives null when the path is a plain file or cannot be read; then only the
        // final delete step can apply.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Subfolders are always removed whole, since true is passed; only the top
                    // folder obeys deleteDir. Results of the delete calls are not checked.
                    deleteFiles(file.getPath(), true);
                } else {
                    file.delete();
                }
            }
        }
        if (deleteDir) {
            dir.delete();
        }
    }
}
