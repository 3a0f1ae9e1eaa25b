package cn.torvotra.common.mvvm.navi;

import android.content.Intent;
import android.widget.TextView;

import cn.torvotra.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** J14: /navi/index with extras lat, lon, type. */
@RunWith(RobolectricTestRunner.class)
public class NaviActivityTest {

    @Test
    public void startsWithExtras() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NaviActivity.class)
                .putExtra("lat", 29.5).putExtra("lon", 106.5).putExtra("type", 1);
        NaviActivity a = Robolectric.buildActivity(NaviActivity.class, intent).setup().get();
        assertEquals("步行导航", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
