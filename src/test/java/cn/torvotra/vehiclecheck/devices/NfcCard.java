package cn.torvotra.vehiclecheck.devices;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import cn.torvotra.vehiclecheck.devices.utils.ByteUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cards at the NFC reader of a check device (WellICCardDeviceManager, foreground dispatch). A transit card's
 * chip ({@link Chip}, IsoDep's shadow: {@code @Config(shadows = NfcCard.Chip.class)}) answers the APDUs it gets
 * as such a card's file system does: SELECT by name of the payment directory 1PAY.SYS.DDF01, SELECT of the
 * master file 3F00, READ BINARY of short file 05 (issuer data: issuer 8 bytes, type, version, city 2 bytes,
 * card number 8 bytes, dates); anything else gets an ISO status word other than 9000.
 */
public final class NfcCard {
    private NfcCard() {
    }

    /** File 05 of each transit card on the reader, by tag id. */
    private static final Map<String, byte[]> FILE_05 = new HashMap<>();

    /** The reader's NFC is present and switched on. */
    public static void readerOn() {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
    }

    /** A transit card (ISO 14443-4) with this tag id and 16-digit card number. */
    public static Tag transit(String tagId, String cardNo) {
        FILE_05.put(tagId, ByteUtil.hexStringToBytes("0000000031000000" + "03" + "02" + "3100" + cardNo
                + "20240101" + "20341231" + "0000"));
        return Tag.createMockTag(ByteUtil.hexStringToBytes(tagId), new int[]{TagTechnology.ISO_DEP},
                new Bundle[]{new Bundle()}, 0L);
    }

    /** An access card that speaks no ISO 14443-4 (MIFARE Classic over NFC-A): only its tag id can be read. */
    public static Tag mifareClassic(String tagId) {
        return Tag.createMockTag(ByteUtil.hexStringToBytes(tagId), new int[]{TagTechnology.NFC_A, TagTechnology.MIFARE_CLASSIC},
                new Bundle[]{new Bundle(), new Bundle()}, 0L);
    }

    /**
     * What the NFC service sends when a card touches the reader: the PendingIntent given to
     * enableForegroundDispatch, filled in with the tag.
     */
    public static Intent dispatched(Tag tag) {
        Application app = RuntimeEnvironment.getApplication();
        PendingIntent registered = shadowOf(NfcAdapter.getDefaultAdapter(app)).getIntent();
        assertNotNull("the reader is not listening", registered);
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        try {
            registered.send(app, 0, new Intent().putExtra(NfcAdapter.EXTRA_TAG, tag));
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The card touches the reader while the screen is shown: Android hands the dispatched intent to that
     * screen's onNewIntent only when it is single-top (flag or launch mode); otherwise it would open a new screen.
     */
    public static void touch(ActivityController<?> screen, Tag tag) throws Exception {
        Intent intent = dispatched(tag);
        assertTrue(screen.get().getClass().getName().equals(intent.getComponent().getClassName()));
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        assertTrue("a card would open a second screen", (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP);
        screen.newIntent(intent);
    }

    @Implements(IsoDep.class)
    public static class Chip extends ShadowIsoDep {
        private byte[] file05;
        private boolean mf;

        @Implementation
        protected void __constructor__(Tag tag) {
            file05 = FILE_05.get(ByteUtil.BinaryToHexString(tag.getId()));
        }

        @Implementation
        protected byte[] transceive(byte[] apdu) {
            String c = ByteUtil.BinaryToHexString(apdu);
            String pse = ByteUtil.BinaryToHexString("1PAY.SYS.DDF01".getBytes());
            if (c.equals("00A404000E" + pse + "00")) {                  // payment directory: its FCI
                return ByteUtil.hexStringToBytes("6F10840E" + pse + "9000");
            } else if (c.equals("00A40000023F00")) {                    // master file
                mf = true;
                return ByteUtil.hexStringToBytes("9000");
            } else if (c.startsWith("00B085") && c.length() == 10) {     // READ BINARY, short file 05
                if (!mf) {
                    return ByteUtil.hexStringToBytes("6986");           // no current file selected
                }
                return ByteUtil.hexStringToBytes(ByteUtil.BinaryToHexString(file05) + "9000");
            }
            return ByteUtil.hexStringToBytes("6D00");                   // instruction not supported
        }
    }

    /** The NFC adapter with the framework's rule: foreground dispatch is enabled only for a resumed activity. */
    @Implements(NfcAdapter.class)
    public static class Reader extends ShadowNfcAdapter {
        @Implementation
        @Override
        protected void enableForegroundDispatch(Activity activity, PendingIntent intent, IntentFilter[] filters, String[][] techLists) {
            if (!activity.isResumed()) {
                throw new IllegalStateException("Foreground dispatch can only be enabled when your activity is resumed");
            }
            super.enableForegroundDispatch(activity, intent, filters, techLists);
        }
    }
}
