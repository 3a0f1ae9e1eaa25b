/*
 * App file locations (cache, image cache, video cache; each directory path ends with "/") and
 * plain file operations: write bytes, empty a directory, delete a directory tree.
 */
package com.zensalin.libcore.utils;

import android.content.Context;

import com.zensalin.libcore.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    private static Context context() {
        return BaseApplication.getInstance();
    }

    private static String dir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * The app's cache directory (external cache when available).
     */
    public static String getAppCacheDir() {
        Context ctx = context();
        File dir = ctx.getExternalCacheDir();
        if (dir == null) {
            dir = ctx.getCacheDir();
        }
        return dir(dir);
    }

    public static String getImageCacheDir() {
        return dir(new File(getAppCacheDir(), "image"));
    }

    /**
     * The directory the camera helpers record into.
     */
    public static String getVideoCacheDir() {
        return dir(new File(context().getCacheDir(), "video_cache"));
    }

    /**
     * Writes the bytes to the file (creating its parent directories); false on any failure.
     */
    public static boolean save(File file, byte[] bytes) {
        if (file == null || bytes == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes everything inside the directory and keeps the directory itself.
     */
    public static void cleanDirectory(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteDirectory(f);
            } else {
                f.delete();
            }
        }
    }

    /**
     * Deletes the file or the whole directory tree; true when nothing is left.
     */
    public static boolean deleteDirectory(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            cleanDirectory(file);
        }
        return file.delete();
    }
}
