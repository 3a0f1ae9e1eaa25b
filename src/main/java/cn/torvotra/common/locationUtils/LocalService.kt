/*
 * The main-process half of the location keep-alive pair. While it runs it takes a location fix
 * every INTERVAL_MS and, when the web page has set one, sends it to the MMKV "locationUrl" address
 * (Apis.postLocation: GET <locationUrl>?lat=..&lng=..) with "Authorization: Bearer <locationToken>".
 * It binds to RemoteService and restarts it if that process dies, as long as MMKV "killService" is
 * still set (KeepLive/KeepLocationLive.stop clear it first, so stopping does not bring it back).
 */
package cn.torvotra.common.locationUtils

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import cn.torvotra.common.GuardAidl
import cn.torvotra.common.apis.Apis
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.tencent.mmkv.MMKV
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class LocalService : Service() {
    companion object {
        private const val TAG = "LocalService"
        const val INTERVAL_MS = 30_000L
    }

    private val binder = object : GuardAidl.Stub() {
        override fun wakeUp() {
        }
    }
    private var bound = false
    private var locationClient: AMapLocationClient? = null
    private val disposables = CompositeDisposable()
    private var apis: Apis? = null
    private var apisUrl: String? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            try {
                GuardAidl.Stub.asInterface(service)?.wakeUp()
            } catch (e: Exception) {
                Log.w(TAG, "wakeUp failed", e)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // The remote process died: bring it back unless keep-alive was switched off.
            if (keepAlive()) {
                startService(Intent(this@LocalService, RemoteService::class.java))
                bindRemote()
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        bindRemote()
        startLocation()
        return START_STICKY
    }

    private fun keepAlive(): Boolean =
        MMKV.defaultMMKV().decodeString("killService", "").isNullOrEmpty().not()

    private fun bindRemote() {
        if (bound) return
        bound = bindService(Intent(this, RemoteService::class.java), connection, Context.BIND_IMPORTANT)
    }

    private fun startLocation() {
        if (locationClient != null) return
        try {
            val client = AMapLocationClient(applicationContext)
            val option = AMapLocationClientOption()
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            option.isOnceLocation = false
            option.interval = INTERVAL_MS
            client.setLocationOption(option)
            client.setLocationListener(object : AMapLocationListener {
                override fun onLocationChanged(location: AMapLocation?) {
                    if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                        postLocation(location.latitude, location.longitude)
                    } else {
                        Log.w(TAG, "location failed: ${location?.errorCode} ${location?.errorInfo}")
                    }
                }
            })
            client.startLocation()
            locationClient = client
        } catch (e: Exception) {
            Log.e(TAG, "cannot start location", e)
        }
    }

    private fun postLocation(lat: Double, lng: Double) {
        val mmkv = MMKV.defaultMMKV()
        val url = mmkv.decodeString("locationUrl", "")
        if (url.isNullOrEmpty()) return
        val api = apisFor(url, mmkv.decodeString("locationToken", "")) ?: return
        disposables.add(
            api.postLocation(lat.toString(), lng.toString())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Log.i(TAG, "location sent: ${it.code}")
                }, {
                    Log.w(TAG, "location not sent: ${it.message}")
                })
        )
    }

    /**
     * Retrofit needs a base ending in "/", so one is added when missing; "." then resolves to that
     * address. The proxy is rebuilt only when the address changes.
     */
    private fun apisFor(url: String, token: String?): Apis? {
        val base = if (url.endsWith("/")) url else "$url/"
        if (apis != null && apisUrl == base + "\u0000" + token) return apis
        return try {
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    val builder = chain.request().newBuilder()
                    if (!token.isNullOrEmpty()) builder.header("Authorization", "Bearer $token")
                    chain.proceed(builder.build())
                }
                .build()
            val created = Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Apis::class.java)
            apis = created
            apisUrl = base + "\u0000" + token
            created
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "bad location url: $url", e)
            null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        locationClient?.let {
            it.stopLocation()
            it.onDestroy()
        }
        locationClient = null
        if (bound) {
            try {
                unbindService(connection)
            } catch (e: IllegalArgumentException) {
            }
            bound = false
        }
    }
}
