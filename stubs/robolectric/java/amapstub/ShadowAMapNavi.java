/*
 * Stand-in for the AMap navigation engine (com.amap.api.navi.AMapNavi, served on Maven but native: its core cannot load on the
 * JVM). A Robolectric shadow, registered in src/test/resources/robolectric.properties, of the members NaviActivity calls: it
 * plans a straight line between the fix and the destination and guides along it through the same listener calls, emulated at
 * the emulator speed (type 2) or following the GPS fixes of the device's LocationManager (type 1), once a second.
 */
package amapstub;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviIndependentRouteListener;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.enums.IconType;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviPathGroup;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPath;
import com.amap.api.navi.model.NaviPoi;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Implements(AMapNavi.class)
public class ShadowAMapNavi {
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int emulatorSpeedKmh = 60;
    private AMapNaviPath path;
    private NaviLatLng at;
    private int naviType;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void addAMapNaviListener(AMapNaviListener listener) {
        listeners.add(listener);
    }

    @Implementation
    protected void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    @Implementation
    protected void setUseInnerVoice(boolean use, boolean text) {
    }

    @Implementation
    protected void setEmulatorNaviSpeed(int kmh) {
        emulatorSpeedKmh = kmh;
    }

    @Implementation
    protected boolean independentCalculateRoute(NaviPoi from, NaviPoi to, List<NaviPoi> via, int strategy, int mode,
                                                AMapNaviIndependentRouteListener listener) {
        NaviLatLng start = new NaviLatLng(from.getCoordinate().latitude, from.getCoordinate().longitude);
        NaviLatLng end = new NaviLatLng(to.getCoordinate().latitude, to.getCoordinate().longitude);
        AMapNaviPath planned = new AMapNaviPath();
        int length = (int) Math.round(metres(start, end));
        call(planned, "setStartPoint", NaviLatLng.class, start);
        call(planned, "setEndPoint", NaviLatLng.class, end);
        call(planned, "setAllLength", int.class, length);
        call(planned, "setAllTime", int.class, (int) (length / (emulatorSpeedKmh / 3.6)));
        NaviPath naviPath = new NaviPath();
        naviPath.amapNaviPath = planned;
        AMapNaviPathGroup group = new AMapNaviPathGroup(new NaviPath[]{naviPath}, 0);
        handler.post(() -> listener.onIndependentCalculateSuccess(group));
        return true;
    }

    @Implementation
    protected boolean startNaviWithPath(int type, AMapNaviPathGroup group) {
        stopNavi();
        path = group.getMainPath();
        at = path.getStartPoint();
        naviType = type;
        for (AMapNaviListener l : new ArrayList<>(listeners)) l.onStartNavi(type);
        handler.postDelayed(this::tick, 1000);
        return true;
    }

    @Implementation
    protected void stopNavi() {
        handler.removeCallbacksAndMessages(null);
    }

    @Implementation
    protected AMapNaviPath getNaviPath() {
        return path;
    }

    /** The straight line has no traffic data: one link of unknown status over the whole length. */
    @Implementation
    protected List<AMapTrafficStatus> getTrafficStatuses(int start, int distance) {
        AMapTrafficStatus status = new AMapTrafficStatus();
        status.setLength(path == null ? 0 : path.getAllLength());
        return Collections.singletonList(status);
    }

    @Resetter
    public static void reset() {
        ReflectionHelpers.setStaticField(AMapNavi.class, "singleTon", null);
    }

    private void tick() {
        NaviLatLng end = path.getEndPoint();
        float speedKmh = emulatorSpeedKmh;
        if (naviType == 2) {
            double left = metres(at, end);
            double step = Math.min(1.0, emulatorSpeedKmh / 3.6 / Math.max(left, 1e-9));
            at = new NaviLatLng(at.getLatitude() + (end.getLatitude() - at.getLatitude()) * step,
                    at.getLongitude() + (end.getLongitude() - at.getLongitude()) * step);
        } else {
            LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            Location fix = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix != null) {
                at = new NaviLatLng(fix.getLatitude(), fix.getLongitude());
                speedKmh = fix.getSpeed() * 3.6f;
            }
        }
        int retain = (int) Math.round(metres(at, end));
        AMapNaviLocation location = new AMapNaviLocation();
        location.setCoord(at);
        location.setSpeed(speedKmh);
        NaviInfo info = new NaviInfo();
        info.setNaviType(naviType);
        info.setIconType(retain == 0 ? IconType.ARRIVED_DESTINATION : IconType.STRAIGHT);
        info.setCurStepRetainDistance(retain);
        info.setPathRetainDistance(retain);
        info.setPathRetainTime((int) (retain / Math.max(speedKmh / 3.6, 1)));
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            l.onLocationChange(location);
            l.onNaviInfoUpdate(info);
        }
        if (retain > 0) {
            handler.postDelayed(this::tick, 1000);
            return;
        }
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            if (naviType == 2) l.onEndEmulatorNavi();
            l.onArriveDestination();
        }
    }

    private static void call(Object target, String method, Class<?> type, Object value) {
        ReflectionHelpers.callInstanceMethod(target, method, ClassParameter.from(type, value));
    }

    /** Great-circle distance in metres. */
    private static double metres(NaviLatLng a, NaviLatLng b) {
        double p1 = Math.toRadians(a.getLatitude()), p2 = Math.toRadians(b.getLatitude());
        double dp = p2 - p1, dl = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
