package cn.torvotra.vehiclecheck.test;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import cn.torvotra.publictransport.StubBackend;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.devicemanage.DeviceManageActivity;

import com.xuexiang.xupdate.UpdateManager;
import com.xuexiang.xupdate.entity.UpdateEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Debug screen (/check/test): the bound alcohol tester through its manager, and the update check. */
@RunWith(RobolectricTestRunner.class)
public class TsActivityTest {
    private final UpdateEntity[] checked = new UpdateEntity[1];

    @Before
    public void setUp() {
        StubBackend.fresh();
        UpdateManager.setOnCheckListener((entity, error) -> checked[0] = entity);
    }

    @After
    public void tearDown() {
        UpdateManager.setOnCheckListener(null);
    }

    @Test
    public void withoutABoundTesterConnectOpensDeviceBinding() {
        TsActivity ts = Robolectric.buildActivity(TsActivity.class).setup().get();
        ts.findViewById(R.id.btn_connect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DeviceManageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("请绑定设备", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBoundTesterIsConnectedThroughItsManager() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("device_preference", 0);
        prefs.edit().putString("alcohol_device_name", "BlueBerry-X2101").putString("alcohol_device_mac", "00:11:22:33:44:55").commit();
        TsActivity ts = Robolectric.buildActivity(TsActivity.class).setup().get();
        ts.findViewById(R.id.btn_connect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        StringBuilder statuses = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("onStatusChanged")) statuses.append(item.msg).append(' ');
        assertTrue(statuses.toString(), statuses.toString().contains("CONNECTING"));
    }

    @Test
    public void updateCheckAsksTheServer() {
        TsActivity ts = Robolectric.buildActivity(TsActivity.class).setup().get();
        ts.findViewById(R.id.btn_update).performClick();
        waitFor(() -> checked[0] != null);
        assertTrue(checked[0].isHasUpdate());
    }
}
