/*
 * Stand-in for the Baidu face offline SDK (vendor AAR, not on Maven): a detected face with the
 * values the quality check reads.
 */
package com.baidu.idl.face.platform.model;

import com.baidu.idl.main.facesdk.FaceInfo;

public class FaceExtInfo {
    private final FaceInfo faceInfo;

    public FaceExtInfo(FaceInfo faceInfo) {
        this.faceInfo = faceInfo;
    }

    public FaceInfo getFaceInfo() {
        return faceInfo;
    }

    public float getCenterX() { return faceInfo.centerX; }
    public float getCenterY() { return faceInfo.centerY; }
    public float getWidth() { return faceInfo.width; }
    public float getHeight() { return faceInfo.height; }
    public float getYaw() { return faceInfo.yaw; }
    public float getPitch() { return faceInfo.pitch; }
    public float getRoll() { return faceInfo.roll; }
    public float getScore() { return faceInfo.score; }
}
