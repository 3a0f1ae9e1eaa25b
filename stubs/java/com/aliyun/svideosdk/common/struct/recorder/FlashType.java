/*
 * Stand-in for the Aliyun short-video SDK (vendor, not on Maven): flash mode of a recording.
 */
package com.aliyun.svideosdk.common.struct.recorder;

public enum FlashType {
    OFF, ON, AUTO, TORCH
}
