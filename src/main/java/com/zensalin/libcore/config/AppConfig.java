/*
 * App-wide constants: the server base URL (from the Java system property app.server.url, default
 * a server on this machine), storage keys, and the ids/keys of third-party services. Service keys
 * are placeholders here; a build for a real deployment puts its own values in.
 */
package com.zensalin.libcore.config;

public class AppConfig {

    /**
     * Base URL of both the login (sso/...) and the check (iov/...) services; always ends with "/".
     */
    public static final String BASE_URL = withSlash(System.getProperty("app.server.url", "http://127.0.0.1:8080/"));

    /** Base of the login/sso service (also used for the update check). */
    public static final String BASE_LOGIN_URL = BASE_URL;

    /** Base of the vehicle check (iov) service. */
    public static final String BASE_CHECK_URL = BASE_URL;

    /**
     * Where the network probe (a GET to an outside host's root, DeviceStateActivity) is sent
     * (property app.probe.url, default this machine's server), so a run never calls that host.
     */
    public static final String NETWORK_PROBE_URL = withSlash(System.getProperty("app.probe.url", BASE_URL));

    /** MMKV key: whether the logged-in account checks through the KT flow. */
    public static final String KEY_CHECK_TO_KT = "key_check_to_kt";

    /** Face library group searched by the face recognition client. */
    public static final String BAIDU_AI_GROUP_ID = "YOUR_FACE_GROUP_ID";

    /** OSS access key id / secret, endpoint and bucket (placeholders). */
    public static final String OSS_AK = "YOUR_OSS_ACCESS_KEY_ID";
    public static final String OSS_AKS = "YOUR_OSS_ACCESS_KEY_SECRET";
    public static final String OSS_END_POINT = BASE_URL;
    public static final String BUCKET_NAME = "media-bucket";

    /** App key of the speech synthesis service (placeholder). */
    public static final String NLS_APP_KEY = "YOUR_NLS_APP_KEY";

    /**
     * Base of the outside site-video service (VideoRecordUploadApis); the Java system property
     * app.video.url points it elsewhere (e.g. at the stand-in server). Read on every call.
     */
    public static String videoApiUrl() {
        return withSlash(System.getProperty("app.video.url", "https://video.example/"));
    }

    /**
     * Where the speech service's synthesis gateway (stream/v1/tts) is reached; the Java system
     * property app.tts.url, default this machine's server, so a run never calls the cloud gateway.
     */
    public static String ttsGatewayUrl() {
        return System.getProperty("app.tts.url", BASE_URL + "stream/v1/tts");
    }

    /**
     * Safe code that lets a check device leave the app for the system home screen (login logo and
     * check home's system-setting entry); the Java system property app.safe.password, default 2015.
     */
    public static String safePassword() {
        return System.getProperty("app.safe.password", "2015");
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
