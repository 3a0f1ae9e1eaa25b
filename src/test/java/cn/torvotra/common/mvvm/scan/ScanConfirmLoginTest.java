package cn.torvotra.common.mvvm.scan;

import android.content.Intent;
import android.os.Looper;

import cn.torvotra.common.R;
import cn.torvotra.common.mvvm.broswer.BrowserActivity;
import cn.torvotra.common.mvvm.main.MainActivity;
import cn.torvotra.publictransport.StubBackend;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The home page's scan icon confirms a web login only for the QR-login text of the same https host. */
@RunWith(RobolectricTestRunner.class)
public class ScanConfirmLoginTest {
    private static final String PREFIX = "https://sso.transit.example/login";

    @Test
    public void matchingQrTextOpensTheConfirmPage() {
        Intent opened = scanOnHome(PREFIX + "?code=Q7x9&qrCodeConfirmUrl=https%3A%2F%2Fsso.transit.example%2Fweb%2Fconfirm");
        assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://sso.transit.example/web/confirm?code=Q7x9", opened.getStringExtra("url"));
    }

    @Test
    public void otherTextsOpenNothing() {
        assertNull(scanOnHome(PREFIX + "?code=Q7x9&qrCodeConfirmUrl=https%3A%2F%2Fevil.example%2Fconfirm"));
        assertNull(scanOnHome(PREFIX + "?code=Q7x9&qrCodeConfirmUrl=http%3A%2F%2Fsso.transit.example%2Fconfirm"));
        assertNull(scanOnHome(PREFIX + "?qrCodeConfirmUrl=https%3A%2F%2Fsso.transit.example%2Fconfirm"));
        assertNull(scanOnHome("https://other.example/login?code=Q7x9&qrCodeConfirmUrl=https%3A%2F%2Fother.example%2Fc"));
    }

    /** Signs in, opens the home tab, taps the scan icon, scans text; returns what home starts then. */
    private static Intent scanOnHome(String text) {
        StubBackend.fresh();
        StubBackend.signIn("admin", "Admin123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_scan).performClick();
        shadowOf(main).getNextStartedActivity(); // the scanner (checked below)
        ShadowActivity.IntentForResult scanRequest = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scanRequest.intent.getComponent().getClassName());

        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanRequest.intent).setup().get();
        ScanActivityTest.qrCodeView(scan).onScanResult(text);
        shadowOf(main).receiveResult(scanRequest.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }
}
