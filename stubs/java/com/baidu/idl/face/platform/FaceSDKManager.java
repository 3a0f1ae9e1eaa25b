/*
 * Stand-in for the Baidu face offline SDK (vendor AAR, not on Maven). No detector and no licence
 * exist here: initialize() always reports initFailure (licence missing), and detect() finds no face
 * (empty array).
 */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.util.Log;

import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.main.facesdk.FaceInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;

public class FaceSDKManager {
    private static final String TAG = "FaceSDKManager";
    /** Error code reported when no valid licence is present. */
    public static final int ERROR_LICENSE = -1;

    private static volatile FaceSDKManager sInstance;
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        if (sInstance == null) {
            synchronized (FaceSDKManager.class) {
                if (sInstance == null) sInstance = new FaceSDKManager();
            }
        }
        return sInstance;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        if (config != null) faceConfig = config;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        Log.w(TAG, "face SDK licence not available: " + licenseFileName);
        if (callback != null) callback.initFailure(ERROR_LICENSE, "license not found: " + licenseFileName);
    }

    public FaceInfo[] detect(BDFaceImageInstance image) {
        return new FaceInfo[0];
    }
}
