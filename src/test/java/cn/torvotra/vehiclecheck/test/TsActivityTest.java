package cn.torvotra.vehiclecheck.test;

import android.content.Intent;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import cn.torvotra.publictransport.StubBackend;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.common.CommonFlow;
import cn.torvotra.vehiclecheck.devices.BleTesters.Peer;
import cn.torvotra.vehiclecheck.devices.DeviceManagerHelper;
import cn.torvotra.vehiclecheck.devices.blue_berry_x2101.BlueBerryX2101AlcoholDeviceManager;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import static cn.torvotra.vehiclecheck.devices.BleTesters.advertise;
import static cn.torvotra.vehiclecheck.devices.BleTesters.await;
import static cn.torvotra.vehiclecheck.devices.BleTesters.tester;
import static cn.torvotra.vehiclecheck.devices.BleTesters.x2101Frame;
import static org.junit.Assert.assertEquals;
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
    public void theBoundTesterIsConnectedAndMeasuredThroughItsManager() {
        UUID ff02 = BlueBerryX2101AlcoholDeviceManager.write_characteristic_uuid;
        int[] starts = {0};             // first start: the tester only warms up; the measure tap's start: blow, 0x2A = 42
        Peer peer = new Peer(BlueBerryX2101AlcoholDeviceManager.service_uuid, ff02, ff02, cmd -> !cmd.equals("0600000006")
                ? new ArrayList<>() : ++starts[0] == 1 ? Arrays.asList(x2101Frame("06000005"))
                : Arrays.asList(x2101Frame("06000105"), x2101Frame("0600022A")));
        BluetoothDevice device = tester("BlueBerry-X2101-A1", "AA:BB:CC:DD:EE:11", peer);
        new DeviceManagerHelper(RuntimeEnvironment.getApplication()).saveAlcoholDevice(device);
        TsActivity ts = Robolectric.buildActivity(TsActivity.class).setup().get();

        ts.findViewById(R.id.btn_connect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        advertise(device);
        await(() -> starts[0] == 1);
        assertTrue(ShadowLog.getLogsForTag("onCheckSuccess").isEmpty());
        ts.findViewById(R.id.btn_check).performClick();
        await(() -> !ShadowLog.getLogsForTag("onCheckSuccess").isEmpty());
        assertEquals("42", ShadowLog.getLogsForTag("onCheckSuccess").get(0).msg);
    }

    @Test
    public void updateCheckAsksTheServer() {
        TsActivity ts = Robolectric.buildActivity(TsActivity.class).setup().get();
        ts.findViewById(R.id.btn_update).performClick();
        CommonFlow.await(() -> checked[0] != null);
        assertTrue(checked[0].isHasUpdate());
    }
}
