/*
 * Shows the legacy android.hardware.Camera preview in a TextureView and records cropped, rotated
 * NV21 frames plus audio through FFmpeg-backed recorders into a temporary MP4, which is then
 * converted into a timestamped file. Lifecycle events open and configure the camera on resume and
 * release it on pause. The surface listener sizes a center-crop transform and starts the preview,
 * and starting the preview also starts the audio recorder. Start, stop and cancel requests go to
 * one shared background HandlerThread, which switches recordState. onPreviewFrame and
 * onRecordSample forward data only while that state is recording, and onRecordFinish converts the
 * file only after a stop.
 */
package com.zensalin.libcamera2helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.cgfay.media.CainCommandEditor;
import com.cgfay.media.recorder.AVFormatter;
import com.cgfay.media.recorder.FFAudioRecorder;
import com.cgfay.media.recorder.FFMediaRecorder;
import com.zensalin.libcamera2helper.utils.DeviceUtils;
import com.zensalin.libcamera2helper.utils.StringUtils;
import com.zensalin.libcamera2helper.view.AutoFitTextureView;

import java.io.File;
import java.util.List;

public class CameraFFmpegHelper implements LifecycleObserver, CameraHelperInterface, FFAudioRecorder.OnRecordCallback, FFMediaRecorder.OnRecordListener, Camera.PreviewCallback {

    protected static String TAG = CameraFFmpegHelper.class.getSimpleName();

    /**
     * Message codes for the background handler; each public record call removes pending messages
     * of its own code before posting, so repeated calls collapse into one.
     */
    private static int HANDLER_MSG_START_RECORD = 291;

    private static int HANDLER_MSG_STOP_RECORD = 292;

    private static int HANDLER_MSG_CANCEL_RECORD = 293;

    /**
     * These states are only ever compared with each other, so only their being distinct matters.
     */
    private static int STATE_UNKNOW = 0 + 65536;           // 初始化状态
    private static int STATE_RECORDING = 1 + 65536;        // 正在录制
    private static int STATE_STOP_RECORD = 2 + 65536;      // 停止录制
    private static int STATE_CANCEL_RECORD = 3 + 65536;    // 取消录制

    /**
     * Written on the background handler thread; read by the camera and audio callbacks to decide
     * whether to forward data to the recorder.
     */
    private int recordState = STATE_UNKNOW;

    /**
     * Checked by the start-record message, so a start request waits until startPreview has
     * succeeded.
     */
    private boolean isPreviewing = false;

    /**
     * Also passed to the recorder as the mirror flag, and overwritten by selectCamera when no
     * camera with the requested facing exists.
     */
    protected boolean isFacingCamera = true; // 是否为前置摄像头（默认true）

    private Camera mCamera;

    protected FFAudioRecorder mAudioRecorder;

    private FFMediaRecorder mMediaRecorder;

    private Context context;

    private AutoFitTextureView textureView;

    private OnCameraHelperListener onCameraHelperListener;

    private Bitmap captureBitmap;

    /**
     * Chosen in initCameraConfig; its unrotated width and height drive the view transform, the
     * recording crop and the size of each frame sent to the recorder.
     */
    private Camera.Size mPreviewSize;

    /**
     * Lower bounds used by selectPreviewSize; a size must meet both to be chosen.
     */
    protected int minPreviewWidth = 400;
    protected int minPreviewHeight = 400;

    /**
     * When true, the recorder also scales the cropped frames to outputVideoWidth x
     * outputVideoHeight.
     */
    public boolean enabelScale = true;

    /**
     * Besides the optional scale target, the aspect ratio of this size decides how _startRecord
     * crops the preview.
     */
    protected int outputVideoWidth = 400;
    protected int outputVideoHeight = 400;

    private int videoQuality = 35;
    private int frameRate = 16;

    private static String VIDEO_CACHE_DIR = "video_cache";
    private static String VIDEO_TEMP_FILE = "camera_video_temp.mp4";

    /**
     * Time of the last preview bitmap snapshot, used to throttle onSurfaceTextureUpdated.
     */
    private long lastImageReaderTime = 0;

    private long lastWriteFrameTime = 0;

    /**
     * 1000 / 20 = 50 ms, so at most about 20 preview frames per second are written, while
     * frameRate passes 16 to the encoder.
     */
    private long VIDEO_FRAME_INTERVAL = 1000 / 20;

    /**
     * Minimum milliseconds between preview snapshots; 500 gives at most two per second.
     */
    public long getImageIntervalTime = 500;

    /**
     * Set by initCamera; both orientation methods read it, so they give correct results only after
     * the camera has been selected.
     */
    private int cameraID;

    private File cacheDirFile;

    private File videoTempFile;

    private Handler mThreadHandler;

    private CainCommandEditor mCommandEditor;


    /**
     * Requires a LifecycleOwner because the camera is opened only in onResume; the constructor
     * itself touches no camera.
     */
    public CameraFFmpegHelper(LifecycleOwner owner, AutoFitTextureView textureView) {
        this.textureView = textureView;
        this.context = textureView.getContext();

        cacheDirFile = new File(context.getCacheDir().getAbsoluteFile(), VIDEO_CACHE_DIR);
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs();
        }

        videoTempFile = new File(cacheDirFile, VIDEO_TEMP_FILE);

        mCommandEditor = new CainCommandEditor();

        //设置接收生命周期
        owner.getLifecycle().addObserver(this);

        // The thread is static and shared by every instance, and a Thread can be started only
        // once, so only the first instance starts it.
        if (!backgroundThread.isAlive())
            backgroundThread.start();

        // getLooper waits until the shared thread has prepared its looper, so every message below
        // runs on that one thread in posting order.
        mThreadHandler = new Handler(backgroundThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == HANDLER_MSG_START_RECORD) {
                    // If the preview is not running yet, the start message re-posts itself every
                    // 500 ms until it is; a stop or cancel removes it.
                    if (CameraFFmpegHelper.this.isPreviewing)
                        _startRecord();
                    else
                        sendEmptyMessageDelayed(HANDLER_MSG_START_RECORD, 500);
                } else if (msg.what == HANDLER_MSG_STOP_RECORD) {
                    _stopRecord();
                } else if (msg.what == HANDLER_MSG_CANCEL_RECORD) {
                    _cancelRecord();
                }
            }
        };
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (mCommandEditor != null){
            mCommandEditor.release();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Log.e(TAG, "onStop");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.e(TAG, "onStart");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Log.e(TAG, "onResume");
        // Order matters: the camera must be open before it is configured, and the configuration
        // sets mPreviewSize, which the surface listener reads.
        initCamera();
        initCameraConfig();
        initTextureViewListener();
        // Covers a surface that already exists, for which the listener's available callback is not
        // delivered; on this path the transform and capture bitmap are not recomputed.
        if (textureView.isAvailable()) {
            startPreview();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Log.e(TAG, "onPause");
        // Cancel is only posted to the background thread, while the camera is stopped and released
        // at once on the calling thread.
        cancelRecord();
        stopPreview();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mCommandEditor != null)
            mCommandEditor.release();
    }

    /**
     * 初始化 TextureView 监听器
     */
    private void initTextureViewListener() {
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Camera preview sizes are landscape; when the display orientation is 90 or 270
                // they are swapped, e.g. 640x480 becomes 480x640 for the transform.
                if (mPreviewSize != null) {
                    int previewWidth = mPreviewSize.width;
                    int previewHeight = mPreviewSize.height;
                    int rotate = getCameraDisplayOrientation(context);
                    if (rotate == 90 || rotate == 270) {
                        // 如果是竖屏，预览大小需要倒过来计算
                        previewWidth = mPreviewSize.height;
                        previewHeight = mPreviewSize.width;
                    }
                    setDisplayViewParamter(width, height, previewWidth, previewHeight);
                }
                // Runs even when mPreviewSize is null, in which case no transform or capture
                // bitmap is set up.
                startPreview();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture p1, int width, int height) {
                Log.e(TAG, "onSurfaceTextureSizeChanged width=" + width + " height=" + height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture p1) {
                // Returning true lets the TextureView release the SurfaceTexture.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture p1) {
                synchronized (this) {
                    long newLastImageReaderTime = System.currentTimeMillis();
                    // Copies the view's current content at most once per getImageIntervalTime; the
                    // same Bitmap object is overwritten each time, so the listener receives one
                    // reused instance.
                    if (newLastImageReaderTime - lastImageReaderTime > getImageIntervalTime) {
                        lastImageReaderTime = newLastImageReaderTime;
                        if (captureBitmap != null) {
                            textureView.getBitmap(captureBitmap);

                            if (onCameraHelperListener != null) {
                                onCameraHelperListener.onPreviewUpdate(captureBitmap);
                            }
                        }
                    }

                }

            }
        });
    }

    /**
     * 设置预览 View 的参数
     */
    protected void setDisplayViewParamter(int displayWidth, int displayHeight, int outputWidth, int outputHeight) {
        // The capture bitmap has the rotated preview size; getBitmap(Bitmap) scales the view
        // content into it.
        captureBitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);

        // 计算裁剪宽高比
        float cropRatio = (float) outputWidth / outputHeight;
        float displayRatio = (float) displayWidth / displayHeight;

        float offsetX = 0;
        float offsetY = 0;
        float scaleX = 1;
        float scaleY = 1;
        if (displayRatio < cropRatio) {
            // 说明此时屏幕的高度占满.调整
            scaleX = cropRatio / displayRatio;
            offsetX = (displayWidth - displayWidth * scaleX) / 2;
        } else {
            // 说明此时屏幕的宽度占满
            scaleY = displayRatio / cropRatio;
            offsetY = (displayHeight - displayHeight * scaleY) / 2;
        }

        Matrix matrix = new Matrix();
        // Scale is applied before translation, so the offsets are in view pixels.
        matrix.postScale(scaleX, scaleY);
        matrix.postTranslate(offsetX, offsetY);
        textureView.setTransform(matrix);
    }

    /**
     * 初始化相机
     */
    private void initCamera() {
        Log.d(TAG, "initCamera: 打开摄像头");
        // Falls back to camera 0 when no camera has the requested facing.
        cameraID = selectCamera(isFacingCamera);
        mCamera = Camera.open(cameraID);
    }

    /**
     * 初始化相机配置信息
     */
    private void initCameraConfig() {
        // 获得相机配置
        Camera.Parameters calmeraParameters = mCamera.getParameters();
        List<String> supportedFocusModes = calmeraParameters.getSupportedFocusModes();
        // May be replaced below by the focus mode chosen from focusModes.
        if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            calmeraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }

        //设置预览尺寸
        List<Camera.Size> previewSizes = calmeraParameters.getSupportedPreviewSizes();
        //获得可用的预览尺寸后，选择一个较为合适的，并设置到camera中
        mPreviewSize = selectPreviewSize(previewSizes);
        calmeraParameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);

        //设置预览色彩空间
        calmeraParameters.setPreviewFormat(ImageFormat.NV21);


        List<String> focusModes = calmeraParameters.getSupportedFocusModes();
        String focus_mode = "";
        // Continuous-picture focus is kept for the listed models; otherwise continuous video, then
        // auto is used; if neither is supported, the earlier setting stays.
        if ((Build.MODEL.startsWith("GT-I950") || Build.MODEL.endsWith("SCH-I959") || Build.MODEL.endsWith("MEIZU MX3"))
                && isSupported(focusModes, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            focus_mode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
        } else if (isSupported(focusModes, Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            focus_mode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
        } else if (isSupported(focusModes, Camera.Parameters.FOCUS_MODE_AUTO)) {
            focus_mode = Camera.Parameters.FOCUS_MODE_AUTO;
        }

        if (StringUtils.isNotEmpty(focus_mode))
            calmeraParameters.setFocusMode(focus_mode);

        List<String> modes = calmeraParameters.getSupportedWhiteBalance();
        if (isSupported(modes, Camera.Parameters.WHITE_BALANCE_AUTO)) {
            calmeraParameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
        }

        // Vendor string keys are written only when the camera reports support for them.
        String videoStabilization = calmeraParameters.get("video-stabilization-supported");
        if ("true".equals(videoStabilization)) {
            calmeraParameters.set("video-stabilization", "true");
        }

        // 设置录制模式
        if (!DeviceUtils.isDevice("GT-N7100", "GT-I9308", "GT-I9300")) {
            calmeraParameters.set("cam_mode", 1);
            calmeraParameters.set("cam-mode", 1);
        }

        // Parameters are applied before the display orientation is set and before the preview size
        // is read back.
        mCamera.setParameters(calmeraParameters);
        mCamera.setDisplayOrientation(getCameraDisplayOrientation(context));

        Camera.Size videoSize = calmeraParameters.getPreviewSize();
        if (videoSize != null) {
            PixelFormat pixelFormat = new PixelFormat();
            PixelFormat.getPixelFormatInfo(calmeraParameters.getPreviewFormat(), pixelFormat);
            // NV21 uses 12 bits per pixel, so 640x480 needs 640 * 480 * 12 / 8 = 460800 bytes per
            // buffer.
            int bufferSize = videoSize.width * videoSize.height * pixelFormat.bitsPerPixel / 8;

            try {
                // Three buffers rotate through the camera; frames that arrive while none is queued
                // are dropped, which is why onPreviewFrame always hands each buffer back.
                mCamera.addCallbackBuffer(new byte[bufferSize]);
                mCamera.addCallbackBuffer(new byte[bufferSize]);
                mCamera.addCallbackBuffer(new byte[bufferSize]);
                //于每一帧预览数据回调
                mCamera.setPreviewCallbackWithBuffer(this);
            } catch (OutOfMemoryError e) {
                Log.e(TAG, "initCameraConfig...setPreviewCallback...", e);
            }

        } else {
            //于每一帧预览数据回调
            mCamera.setPreviewCallback(this);
        }
    }

    /**
     * 开始预览
     */
    public void startPreview() {
        // Needs an open camera and an available surface; any failure is only printed, leaving
        // isPreviewing and the audio recorder unchanged.
        try {
            Log.e(TAG, "开始预览");
            mCamera.setPreviewTexture(textureView.getSurfaceTexture());
            mCamera.startPreview();
            isPreviewing = true;

            // The audio recorder is created once, reused, and restarted on every successful
            // preview start; its sample format is later translated through AVFormatter for the
            // video recorder.
            if (mAudioRecorder == null) {
                mAudioRecorder = new FFAudioRecorder();
                mAudioRecorder.setOnRecordCallback(this);
                mAudioRecorder.setSampleFormat(2);
            }
            mAudioRecorder.start();
            Log.e(TAG, "开始预览成功");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 停止预览
     */
    public void stopPreview() {
        // The camera is released here, not just stopped, so a later preview needs onResume to open
        // and configure it again.
        if (mCamera != null) {
            Log.e(TAG, "停止预览");
            mCamera.setPreviewCallback(null);//移除预览数据回调
            mCamera.stopPreview();//停止预览
            mCamera.release();//释放资源
            mCamera = null;
            isPreviewing = false;

            if (mAudioRecorder != null)
                mAudioRecorder.stop();

            Log.e(TAG, "停止预览成功");
        }
    }

    private boolean isSupported(List<String> list, String key) {
        return list != null && list.contains(key);
    }

    /**
     * 选择一个合适的预览尺寸
     */
    public Camera.Size selectPreviewSize(List<Camera.Size> previewSizeList) {
        // Picks the smallest width among sizes meeting both minimums; e.g. 1280x720, 640x480 and
        // 352x288 with 400x400 give 640x480, because 288 is too short. An empty list returns null.
        int size = previewSizeList.size();
        if (size == 0) {
            Log.e(TAG, "selectPreviewSize: previewSizeList size is 0");
            return null;
        }
        Camera.Size selectSize = null;
        for (Camera.Size s : previewSizeList) {
            if (s.width >= minPreviewWidth && s.height >= minPreviewHeight) {
                // The comparison is strict, so among sizes of equal width the first one found is
                // kept.
                if (selectSize == null || selectSize.width > s.width) {
                    selectSize = s;
                }
            }
        }
        if (selectSize == null) {
            selectSize = previewSizeList.get(0);
        }
        Log.e(TAG, "selectPreviewSize: 当前选择的尺寸 宽=" + selectSize.width + " 高=" + selectSize.height);
        return selectSize;
    }

    /**
     * 选择一个合适的相机
     */
    private Integer selectCamera(boolean isFrontCamera) {
        // Returns the first camera whose facing matches; when there is no match, camera 0 is used
        // and isFacingCamera is updated to its real facing so mirroring stays consistent.
        int cameraCount = Camera.getNumberOfCameras();
        Log.e(TAG, "selectCamera: cameraCount=" + cameraCount);
        if (cameraCount == 0) {
            Log.e(TAG, "selectCamera: The device does not have a camera ");
            return 0;
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == (isFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK)) {
                return i;
            }
        }
        if (cameraCount > 0) {
            Camera.getCameraInfo(0, cameraInfo);
            isFacingCamera = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        }
        return 0;
    }


    /**
     * Display orientation for setDisplayOrientation. Example: front sensor 270 at ROTATION_0 gives
     * (270 + 0) % 360 = 270, then (360 - 270) % 360 = 90, undoing the preview's mirroring; back
     * sensor 90 at ROTATION_0 gives 90.
     */
    public int getCameraDisplayOrientation(Context context) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraID, info);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowManager.getDefaultDisplay().getRotation();

        int degrees = 0;
        // 获取设备的旋转角度
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // 前置摄像头需要考虑图像镜像问题
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }

        return result;
    }


    /**
     * Same rotation without mirror compensation, for the recorder: front 270 at ROTATION_0 gives
     * 270 here, against 90 for the display, because mirroring is passed separately through
     * setMirror.
     */
    public int getCameraRecordRotate(Context context) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraID, info);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowManager.getDefaultDisplay().getRotation();

        int degrees = 0;
        // 获取设备的旋转角度
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }

        return result;
    }

    @Override
    public void setRecordListener(OnCameraHelperListener listener) {
        this.onCameraHelperListener = listener;
    }

    @Override
    public File getVideoCacheDir() {
        // Recreates the directory if it was deleted after construction.
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs();
        }

        return cacheDirFile;
    }

    @Override
    public void startRecord() {
        // All three record calls only post to the background thread, so the work happens later and
        // in posting order.
        mThreadHandler.removeMessages(HANDLER_MSG_START_RECORD);
        mThreadHandler.sendEmptyMessage(HANDLER_MSG_START_RECORD);
    }

    @Override
    public void stopRecord() {
        mThreadHandler.removeMessages(HANDLER_MSG_STOP_RECORD);
        mThreadHandler.sendEmptyMessage(HANDLER_MSG_STOP_RECORD);
    }

    @Override
    public void cancelRecord() {
        mThreadHandler.removeMessages(HANDLER_MSG_CANCEL_RECORD);
        mThreadHandler.sendEmptyMessage(HANDLER_MSG_CANCEL_RECORD);
    }

    /**
     * Static, so all helpers share one recording thread; it is started in the constructor.
     */
    private static HandlerThread backgroundThread = new HandlerThread("backgroud-record-thread");

    private void _startRecord() {
        // A second start while recording is ignored.
        if (recordState == STATE_RECORDING)
            return;

        Log.e(TAG, "startRecord 开始录制");

        // The same temp path is reused, so any earlier unconverted recording is discarded here.
        if (videoTempFile.exists())
            videoTempFile.delete();

        // r only decides the crop orientation; setRotate below computes the rotation again.
        int r = getCameraRecordRotate(context);

        // 记录设置前的预览尺寸
        int oldPreviewWidth = mPreviewSize.width;
        int oldPreviewHeight = mPreviewSize.height;


        int cropPreviewWidth, cropPreviewHeight;
        int cropPreviewLeft = 0, cropPreviewTop = 0;
        // Crop ratios are in unrotated preview coordinates: preview 640x480 (1.333) and output
        // 400x400 (1.0) give width 480, left (640 - 480) / 2 = 80 and full height; output 480x640
        // with r = 90 gives 640 / 480 = 1.333, so the whole frame is kept.
        float scale = oldPreviewWidth * 1.0f / oldPreviewHeight;
        float outputScale = r % 180 == 0 ? outputVideoWidth / (float) outputVideoHeight : (float) outputVideoHeight / outputVideoWidth;

        if (scale > outputScale) {
            // 预览比输出宽，横向裁剪
            cropPreviewWidth = (int) (oldPreviewHeight * outputScale);
            cropPreviewLeft = (oldPreviewWidth - cropPreviewWidth) / 2;
            cropPreviewHeight = oldPreviewHeight;
        } else {
            // 预览比输出高，纵向裁剪
            cropPreviewWidth = oldPreviewWidth;
            cropPreviewHeight = (int) (oldPreviewWidth / outputScale);
            cropPreviewTop = (oldPreviewHeight - cropPreviewHeight) / 2;

        }

        // The recorder gets full preview frames and crops, rotates, mirrors and optionally scales
        // them itself.
        FFMediaRecorder.RecordBuilder recordBuilder = new FFMediaRecorder.RecordBuilder(videoTempFile.getAbsolutePath())
                .setVideoParams(oldPreviewWidth, oldPreviewHeight, 1, frameRate)
                .setVideoCropParams(cropPreviewLeft, cropPreviewTop, cropPreviewWidth, cropPreviewHeight)
                .setRotate(getCameraRecordRotate(context))
                .setMirror(isFacingCamera)
                .setQuality(videoQuality);

        // Audio is included only when the audio recorder exists, that is after a preview has
        // started at least once.
        if (mAudioRecorder != null)
            recordBuilder.setAudioParams(mAudioRecorder.getSampleRate(),
                    AVFormatter.getSampleFormat(mAudioRecorder.getSampleFormat()),
                    mAudioRecorder.getChannels());

        if (enabelScale)
            recordBuilder.setVideoScaleParams(outputVideoWidth, outputVideoHeight);

        mMediaRecorder = recordBuilder.create();
        mMediaRecorder.setRecordListener(this);
        mMediaRecorder.startRecord();

        // Set after the recorder starts, so the frame and audio callbacks ignore data until then.
        recordState = STATE_RECORDING;
        Log.e(TAG, "startRecord 开始录制成功");
    }


    private boolean _stopRecord() {
        Log.e(TAG, "stopRecord 停止录制");
        // Also drops a start that is still waiting for the preview.
        mThreadHandler.removeMessages(HANDLER_MSG_START_RECORD);

        boolean result = false;
        if (recordState == STATE_RECORDING) {
            try {
                // Set before stopping so the callbacks stop feeding data and onRecordFinish sees
                // STATE_STOP_RECORD and converts the file.
                recordState = STATE_STOP_RECORD;

                if (mMediaRecorder != null) {
                    mMediaRecorder.stopRecord();
                    mMediaRecorder.release();
                    mMediaRecorder = null;
                }

                result = true;

            } catch (Exception e) {
                Log.e(TAG, "stopRecord failed", e);
                recordState = STATE_UNKNOW;
                releaseRecorderQuietly();
                onRecordError(String.valueOf(e.getMessage()));
            }

        }
        Log.e(TAG, "stopRecord 停止录制成功");
        return result;
    }

    private void _cancelRecord() {
        Log.e(TAG, "cancelRecord 取消录制");
        mThreadHandler.removeMessages(HANDLER_MSG_START_RECORD);
        if (recordState == STATE_RECORDING) {
            // Clearing the listener and using the cancel state both keep onRecordFinish from
            // converting, so the temp file remains until the next start deletes it.
            recordState = STATE_CANCEL_RECORD;

            if (mMediaRecorder != null) {
                try {
                    mMediaRecorder.setRecordListener(null);
                    mMediaRecorder.stopRecord();
                    mMediaRecorder.release();
                    mMediaRecorder = null;

                } catch (Exception e) {
                    Log.e(TAG, "cancelRecord failed", e);
                    releaseRecorderQuietly();
                }

            }
        }
    }

    private void releaseRecorderQuietly() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.release();
            } catch (Exception ignored) {
            }
            mMediaRecorder = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        if (recordState == STATE_RECORDING) {
            long time = System.currentTimeMillis();
            // Writes when more than 50 ms have passed, or when the clock moved backwards; frames
            // at 0, 33, 66, 100 and 133 ms are written at 0, 66 and 133.
            if (time - lastWriteFrameTime > VIDEO_FRAME_INTERVAL || time < lastWriteFrameTime) {
                lastWriteFrameTime = time;

                FFMediaRecorder recorder = mMediaRecorder;
                if (recorder != null)
                    recorder.recordVideoFrame(bytes, bytes.length, mPreviewSize.width, mPreviewSize.height, 1);
            }
        }

        // Every buffer is handed back, even when not recording, so the camera's three-buffer queue
        // does not run dry.
        camera.addCallbackBuffer(bytes);

    }

    @Override
    public void onRecordStart() {

    }

    @Override
    public void onRecordFinish() {

    }

    @Override
    public void onRecording(float time) {

    }

    @Override
    public void onRecordSample(byte[] data) {
        // Audio samples are forwarded only while recording and while a recorder exists.
        if (recordState == STATE_RECORDING && mMediaRecorder != null) {
            mMediaRecorder.recordAudioFrame(data, data.length);
        }
    }

    @Override
    public void onRecordFinish(boolean success, float timeMs) {
        Log.e(TAG, "onRecordFinish " + success + ":" + timeMs);
        // Converts only after a stop, not a cancel, and only when a listener exists; the output
        // file is named by the current millisecond time in the cache directory.
        if (recordState == STATE_STOP_RECORD && videoTempFile.exists() && onCameraHelperListener != null) {

            File f = new File(cacheDirFile, System.currentTimeMillis() + ".mp4");

            mCommandEditor.execCommand(CainCommandEditor.convertVideo(videoTempFile.getAbsolutePath(), f.getAbsolutePath()), resultCode -> {

                // Result code 0 means the conversion succeeded; otherwise only a toast is shown
                // and the listener is not told.
                if (resultCode == 0) {
                    onCameraHelperListener.onSavedRecord(f);
                } else {
                    Toast.makeText(context, "文件转存失败", Toast.LENGTH_LONG).show();
                }

            });
        }
    }

    @Override
    public void onRecordError(String error) {
        Log.e(TAG, "onRecordError " + error);
        if (onCameraHelperListener != null) {
            // Error text is wrapped in a Throwable for the listener.
            onCameraHelperListener.onError(new Throwable(error));
        }

    }
}
