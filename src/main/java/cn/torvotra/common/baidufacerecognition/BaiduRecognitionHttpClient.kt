/*
 * Face search client. It sends one JPEG and a face group to the app's own server (base URL from
 * AppConfig, path "face/search") instead of a cloud service, and returns the reply in the cloud
 * search shape the callers parse: {error_code, error_msg, result:{user_list:[{user_id, score}]}}.
 * The request is a JSON POST {image: <Base64 JPEG>, image_type: "BASE64", group_id_list: <group>}
 * with the saved token as "Authorization: Bearer <token>". A reply wrapped in the backend envelope
 * {code:200, data:{...}} is unwrapped to its data. Any failure (no connection, HTTP error, unreadable
 * body) gives null. The call blocks, so callers run it off the main thread.
 */
package cn.torvotra.common.baidufacerecognition

import android.content.Context
import android.util.Base64
import android.util.Log
import com.zensalin.libcore.config.AppConfig
import com.zensalin.libcore.utils.AppPreferencesHelper
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

object BaiduRecognitionHttpClient {
    private const val TAG = "BaiduRecognition"
    const val SEARCH_PATH = "face/search"

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    fun search(context: Context, image: ByteArray, groupId: String?): String? {
        return try {
            val body = JSONObject()
            body.put("image", Base64.encodeToString(image, Base64.NO_WRAP))
            body.put("image_type", "BASE64")
            body.put("group_id_list", groupId ?: "")
            val builder = Request.Builder()
                .url(searchUrl())
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
            val token = AppPreferencesHelper.getInstance(context).token
            if (!token.isNullOrEmpty()) {
                builder.header("Authorization", "Bearer $token")
            }
            client.newCall(builder.build()).execute().use { response ->
                if (!response.isSuccessful) {
                    Log.e(TAG, "face search http ${response.code()}")
                    return null
                }
                unwrap(response.body()?.string())
            }
        } catch (e: Exception) {
            Log.e(TAG, "face search failed", e)
            null
        }
    }

    private fun searchUrl(): String {
        val base = AppConfig.BASE_LOGIN_URL
        return if (base.endsWith("/")) base + SEARCH_PATH else "$base/$SEARCH_PATH"
    }

    /**
     * Returns the cloud-shaped JSON text, or null when the reply is empty, not JSON, or an
     * envelope whose code is not 200.
     */
    private fun unwrap(text: String?): String? {
        if (text.isNullOrBlank()) return null
        val json = try {
            JSONObject(text)
        } catch (e: Exception) {
            return null
        }
        if (json.has("error_code")) return text
        if (json.has("code")) {
            if (json.optInt("code") != 200) return null
            return json.optJSONObject("data")?.toString()
        }
        return text
    }
}
