package cn.torvotra.common.mvvm.location;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import cn.torvotra.common.R;
import cn.torvotra.common.locationUtils.JobHandlerService;
import cn.torvotra.common.locationUtils.KeepLocationLive;
import cn.torvotra.common.locationUtils.LocalService;
import cn.torvotra.common.locationUtils.RemoteService;

import cn.torvotra.publictransport.GpsDevice;
import cn.torvotra.publictransport.StubBackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Scanner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** /location/live start and stop of the location keep-alive. */
@RunWith(RobolectricTestRunner.class)
public class LocationLiveSettingActivityTest {

    private static void click(LocationLiveSettingActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startKeepsServicesInForegroundAndStopEndsThem() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationLiveSettingActivity a = Robolectric.buildActivity(LocationLiveSettingActivity.class).setup().get();
        ShadowApplication sa = shadowOf(app);

        click(a, R.id.start);
        assertEquals("locationLive", MMKV.defaultMMKV().decodeString("killService"));
        Intent job = sa.getNextStartedService();
        assertEquals(JobHandlerService.class.getName(), job.getComponent().getClassName());
        assertFalse(new KeepLocationLive().isStarting());

        // the system runs the job service: foreground notification 12001, both guards started
        ServiceController<JobHandlerService> jobService = Robolectric.buildService(JobHandlerService.class, job).create().startCommand(0, 1);
        assertEquals(12001, shadowOf(jobService.get()).getLastForegroundNotificationId());
        assertEquals(LocalService.class.getName(), sa.getNextStartedService().getComponent().getClassName());
        assertEquals(RemoteService.class.getName(), sa.getNextStartedService().getComponent().getClassName());
        assertTrue(new KeepLocationLive().isStarting());

        click(a, R.id.stop);
        assertNull(MMKV.defaultMMKV().decodeString("killService"));
        assertEquals(JobHandlerService.class.getName(), sa.getNextStoppedService().getComponent().getClassName());
        jobService.destroy();
        assertFalse(new KeepLocationLive().isStarting());
    }

    /** What the server last holds for driver01's location, or null. */
    private static String lastLocation() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + "stub/location/last?username=driver01").openConnection();
        String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        return body.contains("\"lat\"") ? body : null;
    }

    @Test
    public void guardServicePostsFixesToSavedUrl() throws Exception {
        StubBackend.fresh();
        // what the web page's startLocationService saves, and the user's location consent
        MMKV.defaultMMKV().encode("locationUrl", StubServer.baseUrl());
        MMKV.defaultMMKV().encode("locationToken", StubBackend.signIn("driver01", "Driver123"));
        GpsDevice.on();

        ServiceController<LocalService> guard = Robolectric.buildService(LocalService.class).create().startCommand(0, 1);
        String posted = null;
        for (int i = 0; i < 40 && posted == null; i++) {
            GpsDevice.fix(29.6, 106.3);
            posted = lastLocation();
        }
        JsonObject at = JsonParser.parseString(posted).getAsJsonObject().getAsJsonObject("data");
        assertEquals(29.6, at.get("lat").getAsDouble(), 0.01);
        assertEquals(106.3, at.get("lng").getAsDouble(), 0.01);
        guard.destroy();
    }

    @Test
    public void jobRestartsGuardsOnlyWhileSwitchedOn() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication sa = shadowOf(app);
        ServiceController<JobHandlerService> jobService = Robolectric.buildService(JobHandlerService.class).create();
        // switched off: a job run restarts nothing
        jobService.get().onStartJob(null);
        assertNull(sa.getNextStartedService());
        MMKV.defaultMMKV().encode("killService", "locationLive");
        jobService.get().onStartJob(null);
        assertEquals(LocalService.class.getName(), sa.getNextStartedService().getComponent().getClassName());
        assertEquals(RemoteService.class.getName(), sa.getNextStartedService().getComponent().getClassName());
        // LocalService reported running (by its full class name): nothing to restart
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, LocalService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        jobService.get().onStartJob(null);
        assertNull(sa.getNextStartedService());
        jobService.destroy();
    }

    @Test
    public void startWithoutLocationPermissionAsksForItAndWithGpsOffAsksForGps() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationLiveSettingActivity a = Robolectric.buildActivity(LocationLiveSettingActivity.class).setup().get();
        click(a, R.id.start);
        assertEquals(0x65, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(MMKV.defaultMMKV().decodeString("killService"));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        click(a, R.id.start);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("请在系统设置中打开GPS", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
