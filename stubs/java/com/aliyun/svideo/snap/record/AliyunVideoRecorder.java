/*
 * Stand-in for the Aliyun short-video demo's recorder screen (not on Maven). startRecordForResult
 * opens it for a result like the real one; there is no recorder SDK or camera behind it, so the
 * screen ends at once with RESULT_OK, result_type RESULT_TYPE_RECORD and output_path naming a small
 * "recorded" file it writes in the cache directory (RESULT_CANCELED if it cannot write one). Needs
 * a manifest entry; without one the start is only logged.
 */
package com.aliyun.svideo.snap.record;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.aliyun.svideosdk.common.struct.common.AliyunSnapVideoParam;

public class AliyunVideoRecorder extends Activity {
    private static final String TAG = "AliyunVideoRecorder";
    public static final String VIDEO_PARAM = "video_param";
    public static final String RESULT_TYPE = "result_type";
    public static final int RESULT_TYPE_CROP = 4001;
    public static final int RESULT_TYPE_RECORD = 4002;
    public static final String OUTPUT_PATH = "output_path";
    public static final String CROP_PATH = "crop_path";

    public static void startRecordForResult(Activity activity, int requestCode, AliyunSnapVideoParam param) {
        Intent intent = new Intent(activity, AliyunVideoRecorder.class);
        intent.putExtra(VIDEO_PARAM, param);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "recorder screen not declared", e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w(TAG, "no short-video recorder available: returning a stand-in recording");
        try {
            java.io.File out = new java.io.File(getCacheDir(), "record_" + System.currentTimeMillis() + ".mp4");
            try (java.io.FileOutputStream os = new java.io.FileOutputStream(out)) {
                os.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'i', 's', 'o', 'm'});
            }
            setResult(RESULT_OK, new Intent().putExtra(RESULT_TYPE, RESULT_TYPE_RECORD).putExtra(OUTPUT_PATH, out.getAbsolutePath()));
        } catch (java.io.IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
