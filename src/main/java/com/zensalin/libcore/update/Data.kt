/*
 * Holds the payload of the update response, with the fields that CustomUpdateParser copies into
 * UpdateEntity.
 */
package com.zensalin.libcore.update

data class Data(
    val apkMd5: String,
    val apkSize: Long,
    val appKey: String,
    val downloadUrl: String,
    val modifyContent: String,
    val updateStatus: Int,
    val uploadTime: String,
    val versionCode: Int,
    val versionId: Int,
    val versionName: String
)
