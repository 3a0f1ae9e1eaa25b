/*
 * What a screen can ask of a camera helper: where clips are kept, who hears preview frames and
 * recording results, and start/stop/cancel of a recording.
 */
package com.zensalin.libcamera2helper;

import java.io.File;

public interface CameraHelperInterface {

    void setRecordListener(OnCameraHelperListener onCameraHelperListener);

    void startRecord();

    void stopRecord();

    void cancelRecord();

    File getVideoCacheDir();
}
