/*
 * Stand-in for the Aliyun short-video SDK (vendor, not on Maven): crop display mode of a recording.
 */
package com.aliyun.svideosdk.common.struct.common;

public enum VideoDisplayMode {
    SCALE, FILL
}
