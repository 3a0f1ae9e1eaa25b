/*
 * Stand-in for the AMap navigation map view (com.amap.api.navi.AMapNaviView, served on Maven but drawn by the native map
 * renderer, which cannot run on the JVM). A Robolectric shadow, registered in src/test/resources/robolectric.properties, of the
 * members NaviActivity calls: the view stays an empty FrameLayout, keeps its options and show mode, and hands out a map whose
 * calls do nothing.
 */
package amapstub;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IUiSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;

@Implements(AMapNaviView.class)
public class ShadowAMapNaviView extends ShadowViewGroup {
    /** AMap's show modes: 1 follows the car, 2 shows the whole route. */
    public static final int SHOW_MODE_OVERVIEW = 2;

    private AMapNaviViewOptions options = new AMapNaviViewOptions();
    private AMap map;
    private int showMode = 1;

    @Implementation
    protected void __constructor__(Context context, AttributeSet attrs) {
    }

    @Implementation
    protected void onCreate(Bundle state) {
    }

    @Implementation
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onDestroy() {
    }

    @Implementation
    protected void setAMapNaviViewListener(AMapNaviViewListener listener) {
    }

    @Implementation
    protected void setNaviMode(int mode) {
    }

    @Implementation
    protected void setShowMode(int mode) {
        showMode = mode;
    }

    @Implementation
    protected void displayOverview() {
        showMode = SHOW_MODE_OVERVIEW;
    }

    public int getShowMode() {
        return showMode;
    }

    @Implementation
    protected AMapNaviViewOptions getViewOptions() {
        return options;
    }

    @Implementation
    protected void setViewOptions(AMapNaviViewOptions options) {
        this.options = options;
    }

    /** A map over a delegate that draws nothing: each call answers its type's default. */
    @Implementation
    protected AMap getMap() {
        if (map == null) {
            UiSettings ui = new UiSettings(nothing(IUiSettings.class, null));
            map = ReflectionHelpers.callConstructor(AMap.class, ClassParameter.from(IAMap.class, nothing(IAMap.class, ui)));
        }
        return map;
    }

    private static <T> T nothing(Class<T> type, UiSettings ui) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == UiSettings.class) return ui;
            if (r == boolean.class) return false;
            if (r == void.class || !r.isPrimitive()) return null;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == long.class) return 0L;
            if (r == char.class) return (char) 0;
            return r == int.class ? 0 : r == short.class ? (short) 0 : (byte) 0;
        }));
    }
}
