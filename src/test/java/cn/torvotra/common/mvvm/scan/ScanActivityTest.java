package cn.torvotra.common.mvvm.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.torvotra.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The QR scanner (the camera is a device: the stand-in view is fed the decoded text). */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Test
    public void scanWithNeedResultVibratesAndReturnsTheText() {
        ScanActivity scan = start(true);
        assertTrue(qrCodeView(scan).onScanResult("DEV-0042"));

        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("DEV-0042", shadowOf(scan).getResultIntent().getStringExtra("scan_result"));
        assertTrue(scan.isFinishing());
        assertEquals(200, shadowOf(scan.getSystemService(android.os.Vibrator.class)).getMilliseconds());
    }

    @Test
    public void scanWithoutNeedResultOnlyShowsTheText() {
        ScanActivity scan = start(false);
        qrCodeView(scan).onScanResult("DEV-0042");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("扫描结果：DEV-0042", ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());
    }

    @Test
    public void flashlightTogglesAndDarkHintIsShownOnce() {
        ScanActivity scan = start(true);
        ZXingView view = qrCodeView(scan);
        ImageView light = scan.findViewById(R.id.ivLight);
        light.performClick();
        assertTrue(light.isSelected() && view.isFlashlightOn());
        light.performClick();
        assertFalse(light.isSelected() || view.isFlashlightOn());

        String tip = view.getScanBoxView().getTipText();
        view.onAmbientBrightness(true);
        view.onAmbientBrightness(true);
        assertEquals(tip + "\n环境过暗，请打开闪光灯", view.getScanBoxView().getTipText());
        view.onAmbientBrightness(false);
        assertEquals(tip, view.getScanBoxView().getTipText());
    }

    private static ScanActivity start(boolean needResult) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class);
        if (needResult) intent.putExtra("needResult", true);
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    static ZXingView qrCodeView(Activity scan) {
        return scan.findViewById(R.id.qrCodeView);
    }
}
