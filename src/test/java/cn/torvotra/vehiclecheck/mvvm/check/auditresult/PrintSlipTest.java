package cn.torvotra.vehiclecheck.mvvm.check.auditresult;

import android.bluetooth.BluetoothSocket;

import cn.torvotra.publictransport.StubBackend;
import cn.torvotra.vehiclecheck.devices.printer.PrinterFactoryManager;
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum;
import cn.torvotra.vehiclecheck.mvvm.check.CheckActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.addCamera;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.api;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.current;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.openFlow;
import static cn.torvotra.common.CommonFlow.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Audit result row: the departure slip goes to the bound Bluetooth printer and the print is reported. */
@RunWith(RobolectricTestRunner.class)
public class PrintSlipTest {
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        StubBackend.fresh();
        addCamera();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void printingSendsTheSlipToThePrinterAndReportsIt() throws Exception {
        StubBackend.signIn("admin", "Admin123");
        JsonObject pass = new JsonObject();
        pass.addProperty("attenceId", "at-2002");
        pass.addProperty("checkStatus", 2);
        pass.addProperty("checkSuggest", "");
        assertEquals(200, api().submitAuditStatus(pass).blockingFirst().getCode());
        StubBackend.signIn("driver02", "Driver456");
        RuntimeEnvironment.getApplication().getSharedPreferences("device_preference", 0).edit()
                .putString("printer_device_name", "GP-M322").putString("printer_device_mac", "00:11:22:33:44:66").commit();

        CheckActivity flow = openFlow("au-2002", "50001");
        flow.getViewModel().getSelectedMenuLiveData().setValue(CheckFlowAppTypeEnum.AUDIT_RESULT.value());
        AuditResultViewModel vm = ((AuditResultFragment) current(flow)).getViewModel();
        vm.clickPrint();
        PrinterFactoryManager printer = field(vm, "printerFactoryManager");
        org.junit.Assert.assertNotNull("no printer; toast: " + ShadowToast.getTextOfLatestToast() + " status "
                + vm.getMUserInfoBean().getValue().getCheckStatus(), printer);
        // connecting asks the printer for its command language; the stand-in socket answers nothing → CPCL
        await(printer::getConnState);
        BluetoothSocket socket = field(printer, "socket");
        InputStream sink = shadowOf(socket).getOutputStreamSink();

        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // the printer's side of the socket: reads what the app sends until the print command
        Thread printerSide = new Thread(() -> {
            byte[] b = new byte[8192];
            try {
                for (int n; (n = sink.read(b)) > 0; ) {
                    synchronized (sent) {
                        sent.write(b, 0, n);
                        if (new String(sent.toByteArray(), StandardCharsets.ISO_8859_1).endsWith("PRINT\r\n")) return;
                    }
                }
            } catch (java.io.IOException ignored) {
            }
        });
        printerSide.setDaemon(true);
        printerSide.start();
        long end = System.currentTimeMillis() + 30000;
        while (printerSide.isAlive() && System.currentTimeMillis() < end) {
            // the one-second delay before printing is scheduled from an io thread
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            Thread.sleep(50);
        }
        String slip;
        synchronized (sent) {
            slip = new String(sent.toByteArray(), StandardCharsets.ISO_8859_1);
        }
        assertTrue(slip.contains("! 0 200 200 1500 1"));
        assertTrue(slip.contains("CG "));
        assertTrue(slip.endsWith("PRINT\r\n"));
        await(() -> printCount("at-2002") == 1);
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().contains("失败"));
    }

    private static int printCount(String attenceId) {
        try {
            JsonObject a = JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty("app.server.url")
                    + "stub/check/attendance/" + attenceId).openStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            return a.getAsJsonObject("data").has("printCount") ? a.getAsJsonObject("data").get("printCount").getAsInt() : 0;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
