/*
 * File copy for the camera helpers (moving a finished clip out of the temp file).
 */
package com.zensalin.libcamera2helper.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Copies the file at source to target (creating the target's folders); with deleteSource
     * the source is removed after a good copy. false when nothing was copied.
     */
    public static boolean copyFiles(String source, String target, boolean deleteSource) {
        File src = new File(source);
        if (!src.isFile()) {
            return false;
        }
        File dst = new File(target);
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (deleteSource) {
            src.delete();
        }
        return true;
    }
}
