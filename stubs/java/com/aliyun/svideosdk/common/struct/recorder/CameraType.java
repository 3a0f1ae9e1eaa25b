/*
 * Stand-in for the Aliyun short-video SDK (vendor, not on Maven): camera facing of a recording.
 */
package com.aliyun.svideosdk.common.struct.recorder;

public enum CameraType {
    BACK, FRONT
}
