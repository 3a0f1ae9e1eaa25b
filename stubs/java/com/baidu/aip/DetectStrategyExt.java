/*
 * Stand-in for the Baidu face offline SDK (vendor AAR, not on Maven): judges the detected face
 * against the FaceConfig thresholds (no face -> NoFaceDetected; box out of the preview -> Beyond;
 * too small/large -> TooFar/TooClose; head angles -> the Pitch/Yaw codes; otherwise OK).
 */
package com.baidu.aip;

import android.graphics.Rect;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.FaceExtInfo;

public class DetectStrategyExt {
    public FaceStatusNewEnum getDetectState(FaceExtInfo[] faceInfos, Rect previewRect, boolean isCheckQuality,
                                            FaceConfig config) {
        if (faceInfos == null || faceInfos.length == 0 || faceInfos[0] == null) {
            return FaceStatusNewEnum.DetectRemindCodeNoFaceDetected;
        }
        FaceExtInfo face = faceInfos[0];
        if (config == null) config = new FaceConfig();
        if (previewRect != null) {
            float left = face.getCenterX() - face.getWidth() / 2;
            float top = face.getCenterY() - face.getHeight() / 2;
            float right = face.getCenterX() + face.getWidth() / 2;
            float bottom = face.getCenterY() + face.getHeight() / 2;
            if (left < previewRect.left || top < previewRect.top
                    || right > previewRect.right || bottom > previewRect.bottom) {
                return FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame;
            }
            if (previewRect.width() > 0) {
                float ratio = face.getWidth() / previewRect.width();
                if (face.getWidth() < config.getMinFaceSize() || ratio < config.getFaceFarRatio()) {
                    return FaceStatusNewEnum.DetectRemindCodeTooFar;
                }
                if (ratio > config.getFaceClosedRatio()) {
                    return FaceStatusNewEnum.DetectRemindCodeTooClose;
                }
            }
        }
        if (face.getPitch() < -config.getHeadPitchValue()) return FaceStatusNewEnum.DetectRemindCodePitchOutofDownRange;
        if (face.getPitch() > config.getHeadPitchValue()) return FaceStatusNewEnum.DetectRemindCodePitchOutofUpRange;
        if (face.getYaw() < -config.getHeadYawValue()) return FaceStatusNewEnum.DetectRemindCodeYawOutofLeftRange;
        if (face.getYaw() > config.getHeadYawValue()) return FaceStatusNewEnum.DetectRemindCodeYawOutofRightRange;
        return FaceStatusNewEnum.OK;
    }
}
