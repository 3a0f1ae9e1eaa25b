package cn.torvotra.common.mvvm.navi;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import amapstub.ShadowAMapNaviView;
import cn.torvotra.common.R;
import cn.torvotra.publictransport.GpsDevice;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** /navi/index plans from the first fix to the extras' point and guides there. */
@RunWith(RobolectricTestRunner.class)
public class NaviActivityTest {

    @Test
    public void emulatedGuidanceRunsTowardTheExtrasPoint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GpsDevice.on();
        MMKV.defaultMMKV().encode("navi_emulator", true);

        // the destination lies 0.1 degree (11.1 km) north of the GPS fix
        Intent intent = new Intent(app, NaviActivity.class).putExtra("lat", 29.7).putExtra("lon", 106.3).putExtra("type", 0);
        NaviActivity navi = Robolectric.buildActivity(NaviActivity.class, intent).setup().get();
        assertEquals("驾车导航", ((TextView) navi.findViewById(R.id.toolbar_title)).getText().toString());
        TextView retain = navi.findViewById(R.id.tv_retain_info);
        for (int i = 0; i < 60 && retain.getText().length() == 0; i++) {
            GpsDevice.fix(29.6, 106.3);
        }
        // fixes already on their way plan the route again from the start: let them arrive
        for (int i = 0; i < 3; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // the location SDK reports in GCJ-02, a few hundred metres off the GPS fix
        double first = km(retain);
        assertEquals(11.1, first, 0.6);
        assertEquals("剩余" + first + "公里   11分钟", retain.getText().toString());
        // a minute at the emulator's 60 km/h
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(first - 1.0, km(retain), 0.11);
        assertEquals("60", ((TextView) navi.findViewById(R.id.tv_speed)).getText().toString());
        // the overview button shows the whole route
        navi.findViewById(R.id.iv_all_preview).performClick();
        ShadowAMapNaviView map = Shadow.extract(navi.findViewById(R.id.navi_view));
        assertEquals(ShadowAMapNaviView.SHOW_MODE_OVERVIEW, map.getShowMode());
    }

    private static double km(TextView retain) {
        String text = retain.getText().toString();
        assertTrue(text, text.startsWith("剩余") && text.contains("公里"));
        return Double.parseDouble(text.substring(2, text.indexOf("公里")));
    }
}
