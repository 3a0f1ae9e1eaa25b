/*
 * Builds public URLs for objects in the media bucket and uploads local files to OSS by wrapping
 * the blocking put in a Flowable. The URL helpers pass full URLs through unchanged and put the
 * bucket prefix on bare keys; uploadFile builds the client, key and request at once but sends the
 * file only when subscribed.
 */
package com.zensalin.libcore.utils.oss

import android.content.Context
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.zensalin.libcore.config.AppConfig
import com.zensalin.libcore.network.exception.ApiException
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.File

object OSSClientUtil {
    private val URL_PREFIX = AppConfig.OSS_END_POINT + AppConfig.BUCKET_NAME + "/"

    /**
     * Returns null for a null or empty key, and returns a key already starting with "http" (which
     * also matches "https") as is; otherwise "a/b.jpg" becomes URL_PREFIX followed by "a/b.jpg".
     */
    fun getObjectUrl(objectKey: String?): String? {
        return if (objectKey.isNullOrEmpty()) {
            null
        } else {
            if (objectKey.startsWith("http")) objectKey else URL_PREFIX + objectKey
        }
    }

    /**
     * Uses the same null and prefix rules as getObjectUrl, then appends an OSS image-processing
     * query; with the default 160 the suffix is "?x-oss-process=image/resize,s_160".
     */
    fun getImageThumbnailUrl(objectKey: String?, pxSize: Int = 160): String? {
        if (objectKey.isNullOrEmpty()) {
            return null
        }
        return if (objectKey.startsWith("http")) {
            "$objectKey?x-oss-process=image/resize,s_$pxSize"
        } else {
            URL_PREFIX + objectKey + "?x-oss-process=image/resize,s_$pxSize"
        }
    }

    fun uploadFile(context: Context, file: File): Flowable<UploadResult> {
        val credentialProvider: OSSCredentialProvider = OSSPlainTextAKSKCredentialProvider(
            AppConfig.OSS_AK,
            AppConfig.OSS_AKS
        )
        val oss = OSSClient(context.applicationContext, AppConfig.OSS_END_POINT, credentialProvider)
        // The key is fixed when uploadFile is called, so subscribing twice uploads to the same
        // key; a file without an extension gives a key ending in a bare dot, such as
        // "videoRecord/123.".
        val objectKey = "videoRecord/${System.currentTimeMillis()}.${file.extension}"
        val put = PutObjectRequest(
            AppConfig.BUCKET_NAME,
            objectKey,
            file.path
        )
        // putObject blocks on the subscribing thread; success emits one UploadResult and
        // completes, and either SDK exception becomes an ApiException with code -1.
        return Flowable.create<UploadResult>({
            try {
                oss.putObject(put)
                val url = oss.presignPublicObjectURL(AppConfig.BUCKET_NAME, objectKey)
                it.onNext(UploadResult(url, objectKey))
                it.onComplete()
            } catch (e: ClientException) {
                e.printStackTrace()
                it.onError(ApiException("上传失败！", -1))
            } catch (e: ServiceException) {
                e.printStackTrace()
                it.onError(ApiException("上传失败！", -1))
            }
        }, BackpressureStrategy.DROP)
    }

    class UploadResult(val url: String, val objectKey: String) { }
}
