/*
 * Stand-in for the Aliyun short-video SDK (vendor, not on Maven): encoding quality of a recording.
 */
package com.aliyun.svideosdk.common.struct.common;

public enum VideoQuality {
    SSD, HD, SD, LD, PD, EPD
}
