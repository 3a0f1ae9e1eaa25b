/*
 * Stand-in for the CainCamera ffmpeg module (local native module, not on Maven): runs an ffmpeg-like
 * command. No ffmpeg is behind it; the one command the app builds (convertVideo: remux input to
 * output) is done as a plain file copy on a background thread, then the callback gets 0 (or -1).
 */
package com.cgfay.media;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CainCommandEditor {
    private static final String TAG = "CainCommandEditor";
    private volatile boolean released;

    public interface CommandProcessCallback {
        void onProcessResult(int result);
    }

    /** The command that copies the streams of srcPath into dstPath (mp4). */
    public static String[] convertVideo(String srcPath, String dstPath) {
        return new String[]{"ffmpeg", "-y", "-i", srcPath, "-c", "copy", "-f", "mp4", dstPath};
    }

    public void execCommand(String[] cmd, CommandProcessCallback callback) {
        Thread thread = new Thread(() -> {
            int result = released ? -1 : run(cmd);
            if (callback != null) callback.onProcessResult(result);
        }, "CainCommandEditor");
        thread.start();
    }

    private static int run(String[] cmd) {
        String src = null;
        String dst = cmd != null && cmd.length > 0 ? cmd[cmd.length - 1] : null;
        for (int i = 0; cmd != null && i < cmd.length - 1; i++) {
            if ("-i".equals(cmd[i])) src = cmd[i + 1];
        }
        if (src == null || dst == null) return -1;
        try (InputStream in = new FileInputStream(new File(src));
             OutputStream out = new FileOutputStream(new File(dst))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return 0;
        } catch (IOException e) {
            Log.w(TAG, "command failed", e);
            return -1;
        }
    }

    public void release() {
        released = true;
    }
}
