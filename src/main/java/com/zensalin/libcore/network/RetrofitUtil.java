/*
 * Builds the two Retrofit clients of the app, one for the login service and one for the check
 * service, both on AppConfig's base URL. Every call to that host carries the saved token as
 * "Authorization: Bearer <token>"; replies are read as plain strings or, through Gson, as beans,
 * and calls are returned as RxJava 2 observables.
 */
package com.zensalin.libcore.network;

import com.zensalin.libcore.BaseApplication;
import com.zensalin.libcore.config.AppConfig;
import com.zensalin.libcore.utils.AppPreferencesHelper;
import com.zensalin.libcore.utils.JsonUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitUtil {

    private static volatile Retrofit commonRetrofit;
    private static volatile Retrofit checkRetrofit;
    private static volatile OkHttpClient okHttpClient;
    /** The server's address: the token goes only to its host, and a root GET to another is the network probe. */
    private static final okhttp3.HttpUrl SERVER = okhttp3.HttpUrl.parse(AppConfig.BASE_URL);

    public static Retrofit getCommonRetrofit() {
        if (commonRetrofit == null) {
            synchronized (RetrofitUtil.class) {
                if (commonRetrofit == null) {
                    commonRetrofit = create(AppConfig.BASE_LOGIN_URL);
                }
            }
        }
        return commonRetrofit;
    }

    public static Retrofit getCheckRetrofit() {
        if (checkRetrofit == null) {
            synchronized (RetrofitUtil.class) {
                if (checkRetrofit == null) {
                    checkRetrofit = create(AppConfig.BASE_CHECK_URL);
                }
            }
        }
        return checkRetrofit;
    }

    /** Client of the outside site-video service, on AppConfig.videoApiUrl() as it is now. */
    public static Retrofit getVideoRetrofit() {
        return create(AppConfig.videoApiUrl());
    }

    private static Retrofit create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                // Scalars first so String return types get the raw body; everything else is Gson.
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(JsonUtil.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        if (isNetworkProbe(request)) {
                            request = request.newBuilder().url(AppConfig.NETWORK_PROBE_URL).build();
                        }
                        String token = currentToken();
                        if (token != null && !token.isEmpty() && request.header("Authorization") == null
                                && SERVER != null && SERVER.host().equals(request.url().host())) {
                            request = request.newBuilder()
                                    .header("Authorization", "Bearer " + token)
                                    .build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return okHttpClient;
    }

    /** A GET to the root of a host other than the server's: the network probe. */
    private static boolean isNetworkProbe(Request request) {
        return "GET".equals(request.method()) && "/".equals(request.url().encodedPath())
                && request.url().query() == null && SERVER != null && !SERVER.host().equals(request.url().host());
    }

    /**
     * The token is read for every call, so a new login takes effect at once.
     */
    private static String currentToken() {
        if (BaseApplication.getInstance() == null) {
            return null;
        }
        return AppPreferencesHelper.getInstance(BaseApplication.getInstance()).getToken();
    }
}
