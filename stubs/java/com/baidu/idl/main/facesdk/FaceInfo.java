/*
 * Stand-in for the Baidu face offline SDK (vendor AAR, not on Maven): one detected face
 * (box centre, size, angles, score).
 */
package com.baidu.idl.main.facesdk;

public class FaceInfo {
    public float centerX;
    public float centerY;
    public float width;
    public float height;
    public float angle;
    public float score;
    public float yaw;
    public float roll;
    public float pitch;
}
