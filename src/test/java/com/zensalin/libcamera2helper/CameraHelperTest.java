package com.zensalin.libcamera2helper;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import androidx.activity.ComponentActivity;

import com.tencent.mmkv.MMKV;
import com.zensalin.libcamera2helper.utils.ImageUtil;
import com.zensalin.libcamera2helper.view.AutoFitTextureView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Camera helpers, with Robolectric's camera shadow as the device. */
@RunWith(RobolectricTestRunner.class)
public class CameraHelperTest {
    private final List<Bitmap> previews = new ArrayList<>();
    private volatile File saved;
    private AutoFitTextureView textureView;

    private final OnCameraHelperListener listener = new OnCameraHelperListener() {
        @Override
        public void onPreviewUpdate(Bitmap bitmap) {
            previews.add(bitmap);
        }

        @Override
        public void onError(Throwable error) {
            throw new AssertionError(error);
        }

        @Override
        public void onSavedRecord(File file) {
            saved = file;
        }
    };

    @Before
    public void frontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        info.orientation = 270;
        ShadowCamera.addCameraInfo(0, info);
    }

    /** A resumed screen with a texture view; the helper the factory picks opens the camera at once. */
    private CameraHelperInterface resumedHelper() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        textureView = new AutoFitTextureView(activity);
        activity.setContentView(textureView);
        CameraHelperInterface helper = CameraHelperFactory.create(activity, textureView);
        helper.setRecordListener(listener);
        textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 480, 640);
        return helper;
    }

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void camera1DeliversPreviewBitmapsAtItsInterval() throws Exception {
        CameraHelperInterface helper = resumedHelper();
        assertTrue(helper instanceof Camera1Helper);
        TextureView.SurfaceTextureListener frames = textureView.getSurfaceTextureListener();
        frames.onSurfaceTextureUpdated(null);
        frames.onSurfaceTextureUpdated(null);
        assertEquals(1, previews.size());
        Thread.sleep(510);
        frames.onSurfaceTextureUpdated(null);
        assertEquals(2, previews.size());
        // portrait sensor: the bitmap is the preview size turned upright
        Camera.Size size = (Camera.Size) field(helper, "mPreviewSize");
        assertEquals(size.height, previews.get(0).getWidth());
        assertEquals(size.width, previews.get(0).getHeight());
    }

    @Test
    public void ffmpegHelperRecordsFramesIntoSavedFile() throws Exception {
        MMKV.defaultMMKV().encode("use_ffmpeg_encode_video", true);
        CameraHelperInterface helper = resumedHelper();
        assertTrue(helper instanceof CameraFFmpegHelper);
        Camera camera = (Camera) field(helper, "mCamera");
        Camera.Size size = (Camera.Size) field(helper, "mPreviewSize");
        Bitmap picture = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 120, 40));
        byte[] frame = ImageUtil.bitmap2YUV(picture);

        helper.startRecord();
        waitFor(() -> (int) field(helper, "recordState") == 1 + 65536);
        for (int i = 0; i < 3; i++) {
            Thread.sleep(60);
            shadowOf(camera).invokePreviewCallback(frame);
        }
        helper.stopRecord();
        waitFor(() -> saved != null);

        assertNotNull(saved);
        assertEquals(helper.getVideoCacheDir(), saved.getParentFile());
        assertEquals(3L * frame.length, saved.length());
    }

    @Test
    public void cancelledRecordingIsNotSaved() throws Exception {
        MMKV.defaultMMKV().encode("use_ffmpeg_encode_video", true);
        CameraHelperInterface helper = resumedHelper();
        Camera camera = (Camera) field(helper, "mCamera");
        helper.startRecord();
        waitFor(() -> (int) field(helper, "recordState") == 1 + 65536);
        Thread.sleep(60);
        shadowOf(camera).invokePreviewCallback(new byte[16]);
        helper.cancelRecord();
        helper.stopRecord();
        waitFor(() -> (int) field(helper, "recordState") == 3 + 65536);
        Thread.sleep(300);
        assertNull(saved);
    }
}
