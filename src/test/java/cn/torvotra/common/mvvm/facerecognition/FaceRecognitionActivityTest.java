package cn.torvotra.common.mvvm.facerecognition;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.view.TextureView;

import cn.torvotra.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Face recognition up to the licence gate: a preview frame goes to FaceHelper.faceDetect, which (no face SDK
 * licence) finds no face, so no cloud search is made and the screen stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceRecognitionActivityTest {

    @Test
    public void frameWithoutDetectedFaceShowsHintAndWaitsForNext() throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, info);
        FaceRecognitionActivity a = Robolectric.buildActivity(FaceRecognitionActivity.class).setup().get();
        TextureView.SurfaceTextureListener frames = ((TextureView) a.findViewById(R.id.texture_view)).getSurfaceTextureListener();
        frames.onSurfaceTextureAvailable(new SurfaceTexture(0), 480, 640);
        frames.onSurfaceTextureUpdated(null);
        assertFalse(a.getViewModel().getEnableFaceRecognition());
        for (int i = 0; i < 100 && !a.getViewModel().getEnableFaceRecognition(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getViewModel().getEnableFaceRecognition());
        assertEquals("未检测到人脸", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
