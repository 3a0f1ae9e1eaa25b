/*
 * Answers whether the app can use the camera or the microphone. Each public check first asks
 * isSpecialDevice. On ordinary devices it defers to hasPermission, which reads the granted state
 * through ActivityCompat. On devices below API 23, or whose brand is in a fixed list, it instead
 * tries to use the hardware and treats success as permission. Every path catches exceptions and
 * returns false rather than throwing, so callers only ever receive a boolean.
 */
package com.zensalin.libcore.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;

public class PermissionUtil {

    /**
     * Returns true only when the check reports PERMISSION_GRANTED; any exception thrown by the
     * check yields false.
     */
    private static boolean hasPermission(Context context, String permissionCode) {

        Log.i("permission", "permissionCode:" + permissionCode);

        boolean hasPermission;
        try {
            boolean checkSelfPermission =
                ActivityCompat.checkSelfPermission(context, permissionCode) == PackageManager.PERMISSION_GRANTED;
            Log.i("permission", "checkSelfPermission:" + checkSelfPermission);
            if (checkSelfPermission) {
                hasPermission = true;
            } else {
                hasPermission = false;
            }
            return hasPermission;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Devices below API 23 and a fixed set of brands count as special, so the callers probe the
     * hardware instead of reading the grant. The brand is lowercased before comparing, so
     * differences in case do not affect the match.
     */
    private static boolean isSpecialDevice() {
        Log.i("permission", "Build.BRAND:" + Build.BRAND);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            || Build.BRAND.toLowerCase().equals("smartisan")
            || Build.BRAND.toLowerCase().equals("xiaomi")
            || Build.BRAND.toLowerCase().equals("oppo")
            || Build.BRAND.toLowerCase().equals("vivo")
            || Build.BRAND.toLowerCase().equals("lenovo")
            || Build.BRAND.toLowerCase().equals("meizu")) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only if the camera opens, its parameters round-trip through getParameters and
     * setParameters, and it is then released without error.
     */
    public static boolean checkCameraPermission(Context context) {
        Camera camera = null;
        try {
            if (!isSpecialDevice()) {
                return hasPermission(context, Manifest.permission.CAMERA);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // On these devices the camera is probed directly instead of checking the permission
        boolean canUse = true;
        try {
            camera = Camera.open();
            Camera.Parameters mParameters = camera.getParameters();
            camera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }
        // A null camera means Camera.open threw, so the result is false. Release is attempted
        // whenever open succeeded, so other code can open the camera afterwards.
        if (null != camera) {
            try {
                camera.release();
            } catch (Exception e2) {
                e2.printStackTrace();
                return false;
            }
            return canUse;
        }
        return false;
    }

    public static boolean checkAudioPermission(Context context) {
        try {
            if (isSpecialDevice()) {
                // On these devices recording is probed directly instead of checking the permission
                boolean isGranted = true;
                // The buffer size comes from getMinBufferSize for the same 44100 Hz, stereo,
                // 16-bit settings passed to the AudioRecord below, so the two calls must change
                // together.
                int bufferSize =
                    AudioRecord.getMinBufferSize(
                        44100,
                        AudioFormat.CHANNEL_IN_STEREO,
                        AudioFormat.ENCODING_PCM_16BIT);
                AudioRecord audioRecord =
                    new AudioRecord(
                        MediaRecorder.AudioSource.MIC,
                        44100,
                        AudioFormat.CHANNEL_IN_STEREO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        bufferSize);
                try {
                    audioRecord.startRecording();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } finally {
                    // The recording state is read in finally, so a start that throws
                    // IllegalStateException and a start that silently fails both count as not
                    // granted. The recorder is then stopped if recording, and released.
                    int recordingState = audioRecord.getRecordingState();
                    if (recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                        isGranted = false;
                    } else {
                        audioRecord.stop();
                    }
                    audioRecord.release();
                }
                return isGranted;
            }
            // On ordinary devices the reported RECORD_AUDIO grant alone decides the result.
            return hasPermission(context, Manifest.permission.RECORD_AUDIO);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
