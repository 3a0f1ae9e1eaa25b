package cn.torvotra.vehiclecheck.devices;

import android.app.Activity;
import android.content.Context;

import cn.torvotra.vehiclecheck.devices.interfaces.ICCardInterface;
import cn.torvotra.vehiclecheck.devices.well.WellICCardDeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The NFC card reader of the Well check device through its factory: a card touching the reader reaches the
 * manager as the foreground dispatch's intent; the manager reads the tag id and asks the card's chip for the
 * card number (NfcCard plays the card).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NfcCard.Chip.class, NfcCard.Reader.class})
public class NfcCardReaderTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void transitCardGivesTagIdAndCardNumberAndAnAccessCardOnlyItsTagId() {
        ShadowBuild.setBrand("Android");
        ShadowBuild.setModel("AOSP");
        NfcCard.readerOn();
        ICCardInterface m = ICCardDeviceFatory.Companion.getInstance(ctx);
        assertTrue(m instanceof WellICCardDeviceManager);
        List<String> read = new ArrayList<>();
        m.setCallback((id, no) -> read.add(id + "/" + no));
        ActivityController<Activity> opening = Robolectric.buildActivity(Activity.class).create().start();
        m.startCheck(opening.get());     // not resumed yet: the adapter refuses foreground dispatch
        Activity screen = opening.resume().visible().get();

        m.startCheck(screen);            // tried again once resumed
        m.onNewIntent(NfcCard.dispatched(NfcCard.transit("04A1B2C3D4E5F6", "3100123456789012")));
        shadowOf(getMainLooper()).idle();
        assertEquals("[04A1B2C3D4E5F6/3100123456789012]", read.toString());

        m.startCheck(screen);            // each start serves one card
        m.onNewIntent(NfcCard.dispatched(NfcCard.mifareClassic("5A6B7C8D")));
        shadowOf(getMainLooper()).idle();
        assertEquals("5A6B7C8D/null", read.get(1));
    }
}
