package com.baidu.helper;

import android.content.Context;
import android.graphics.Bitmap;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.tencent.mmkv.MMKV;
import com.zensalin.libcamera2helper.utils.BytesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Local face features. The face SDK has no licence here (its stand-in never initialises and
 * finds no face), so detection and feature extraction are tested up to that gate; the comparison
 * rule and the local face store are the helper's own logic, fed with feature vectors.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private FaceHelper helper;

    @Before
    public void freshHelper() throws Exception {
        Field f = FaceHelper.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        helper = FaceHelper.getInstance();
    }

    private static byte[] feature(float... v) {
        return BytesUtil.FloatArrayToByteArray(v);
    }

    @Test
    public void withoutLicenceNoFaceIsFoundAndNoFeatureMade() {
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        DetectResult result = helper.faceDetect(context, frame);
        assertEquals(FaceStatusNewEnum.DetectRemindCodeNoFaceDetected.ordinal(), result.getCode());
        assertEquals("", result.getMessage());
        assertNull(helper.getFaceFeatrue(frame));
    }

    @Test
    public void storeAndCompareNeedInit() {
        helper.pushFace("c1", feature(1, 0, 0));
        assertNull(helper.findNearFace(feature(1, 0, 0)));
        assertFalse(helper.compareFaceFeature(feature(1, 0, 0), feature(1, 0, 0)));
        assertFalse(MMKV.mmkvWithID("LocalFace").containsKey("c1"));
    }

    @Test
    public void compareThresholdIs45Percent() {
        helper.init(context);
        assertTrue(helper.compareFaceFeature(feature(1, 2, 3), feature(1, 2, 3)));
        // cosine 0.46 passes, 0.45 does not
        assertTrue(helper.compareFaceFeature(feature(1, 0), feature(0.46f, (float) Math.sqrt(1 - 0.46 * 0.46))));
        assertFalse(helper.compareFaceFeature(feature(1, 0), feature(0.45f, (float) Math.sqrt(1 - 0.45 * 0.45))));
        assertFalse(helper.compareFaceFeature(feature(1, 0), null));
    }

    @Test
    public void localStoreFindsNearestAboveThresholdAndForgets() {
        helper.init(context);
        helper.clearAllData();
        helper.pushFace("alice", feature(1, 0, 0));
        helper.pushFace("bob", feature(0, 1, 0));
        helper.pushFace("", feature(0, 0, 1));
        assertEquals(2, MMKV.mmkvWithID("LocalFace").allKeys().length);
        // the query lies closer to bob (similarity 96 %)
        assertEquals("bob", helper.findNearFace(feature(0.3f, 1, 0)));
        // re-enrolling replaces alice's feature: nobody is near the old one any more
        helper.pushFace("alice", feature(0, 0, 1));
        assertNull(helper.findNearFace(feature(1, 0, 0)));
        assertEquals("alice", helper.findNearFace(feature(0, 0.5f, 1)));
        helper.deleteFace("bob");
        assertFalse(MMKV.mmkvWithID("LocalFace").containsKey("bob"));
        helper.clearAllData();
        assertEquals(0, MMKV.mmkvWithID("LocalFace").allKeys() == null ? 0 : MMKV.mmkvWithID("LocalFace").allKeys().length);
    }

    @Test
    public void storeKeepsAtMost500AndTheNewestFace() {
        helper.init(context);
        helper.clearAllData();
        for (int i = 0; i < 501; i++) {
            helper.pushFace("c" + i, feature(1, i));
        }
        MMKV store = MMKV.mmkvWithID("LocalFace");
        assertEquals(500, store.allKeys().length);
        assertTrue(store.containsKey("c500"));
    }
}
