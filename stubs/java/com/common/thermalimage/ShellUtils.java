/*
 * Stand-in for the shell helper of the Telpo device SDK (vendor, not on Maven): runs one command in
 * "sh" (or "su" when isRoot) and returns its exit code and output. Under Robolectric (the JVM test
 * runtime) nothing is run: the result is -1 with an error message.
 */
package com.common.thermalimage;

import android.os.Build;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class ShellUtils {
    private static final String TAG = "ShellUtils";

    private ShellUtils() {
    }

    public static CommandResult execCommand(String command, boolean isRoot) {
        if (command == null || command.isEmpty()) return new CommandResult(-1, null, "empty command");
        if ("robolectric".equals(Build.FINGERPRINT)) {
            Log.i(TAG, "not run (no device shell): " + command);
            return new CommandResult(-1, null, "no device shell");
        }
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            try (OutputStream in = process.getOutputStream()) {
                in.write((command + "\nexit\n").getBytes(StandardCharsets.UTF_8));
                in.flush();
            }
            String out = read(process.getInputStream());
            String err = read(process.getErrorStream());
            int result = process.waitFor();
            return new CommandResult(result, out, err);
        } catch (IOException e) {
            Log.w(TAG, "execCommand", e);
            return new CommandResult(-1, null, e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new CommandResult(-1, null, "interrupted");
        } finally {
            if (process != null) process.destroy();
        }
    }

    private static String read(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        }
    }

    /** Exit code (-1 when it could not run), standard output and standard error. */
    public static class CommandResult {
        public final int result;
        public final String successMsg;
        public final String errorMsg;

        public CommandResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }
}
