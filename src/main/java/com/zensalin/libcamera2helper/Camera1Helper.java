/*
 * Runs the legacy android.hardware.Camera API for a TextureView. On lifecycle resume it opens the
 * front camera (or camera 0), picks preview and picture sizes, sets the display orientation and
 * starts preview; on pause it stops any recording and releases the camera. Preview frames are
 * copied into one reused bitmap at most once per getImageIntervalTime and handed to the listener.
 * The public record methods only post messages to a shared background thread, which runs the
 * underscore-prefixed methods one at a time. Each clip is written to a single temp file, then
 * copied to a timestamp-named file in the cache directory before it is reported.
 */
package com.zensalin.libcamera2helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.zensalin.libcamera2helper.utils.FileUtil;
import com.zensalin.libcamera2helper.view.AutoFitTextureView;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Camera1的操作工具类
 */
public class Camera1Helper implements LifecycleObserver,CameraHelperInterface{

    private static String TAG=Camera1Helper.class.getSimpleName();
    /**
     * Only ever set to true here, after a successful startPreview; the start-record message keeps
     * re-posting itself until it is true.
     */
    private boolean isPreviewing=false;
    private Camera mCamera;
    private AutoFitTextureView textureView;
    private OnCameraHelperListener onCameraHelperListener;
    /**
     * Chosen by selectCamera in initCamera and reused for every CameraInfo lookup and for the
     * recording profile.
     */
    private int cameraID;
    private Context context;
    /**
     * Set by initCameraConfig; it sizes captureBitmap and drives the preview transform, so it is
     * null until a camera has been configured.
     */
    private Camera.Size mPreviewSize;
    private static String VIDEO_CACHE_DIR="video_cache";
    /**
     * Every recording writes to this same path, so each new recording overwrites the previous temp
     * file; _stopRecord copies it out before that happens.
     */
    private static String VIDEO_TEMP_FILE="camera_video_temp.mp4";

    private MediaRecorder mMediaRecorder;
    /**
     * Guards the start, stop and cancel handlers so that repeated requests in the wrong state do
     * nothing.
     */
    private boolean mIsRecordingVideo=false;  //录制状态
    private static int HANDLER_MSG_START_RECORD=1001;
    private static int HANDLER_MSG_STOP_RECORD=1002;
    private static int HANDLER_MSG_CANCEL_RECORD=1003;
    /**
     * Despite its name, this handler runs on backgroundThread's looper, not the main thread.
     */
    private Handler mMainHandler;
    private File videoTempFile;
    private File cacheDirFile;
    /**
     * Read by _stopRecord to make sure a clip runs at least one second before stop is called.
     */
    private long startRecordTime=0;
    /**
     * Static, so every instance in the process shares one thread; it is started only once because
     * a Thread cannot be started a second time.
     */
    private static HandlerThread backgroundThread = new HandlerThread("backgroud-record-thread");

    /**
     * 构造函数
     * @param lifecycleOwner
     * @param textureView
     */
    public Camera1Helper(LifecycleOwner lifecycleOwner, AutoFitTextureView textureView){
        this.textureView=textureView;
        this.context = textureView.getContext();
        // Clips and the temp file live under the app's cache dir, in a subfolder created here if
        // missing.
        this.cacheDirFile =new File(context.getCacheDir().getAbsoluteFile(), VIDEO_CACHE_DIR);
        if(!this.cacheDirFile.exists()){
            this.cacheDirFile.mkdirs();
        }

        this.videoTempFile=new File(cacheDirFile,VIDEO_TEMP_FILE);
        // From here on, onResume and onPause are driven by the owner's lifecycle rather than
        // called by hand.
        lifecycleOwner.getLifecycle().addObserver(this);

        if(!backgroundThread.isAlive()){
            backgroundThread.start();
        }

        mMainHandler=new Handler(backgroundThread.getLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                synchronized (Camera1Helper.this) {
                if(msg.what == HANDLER_MSG_START_RECORD){
                    // Recording needs a running preview, so a start request arriving early is
                    // re-posted every 500 ms until isPreviewing becomes true.
                    if(!isPreviewing){
                        sendEmptyMessageDelayed(HANDLER_MSG_START_RECORD,500);
                    }else{
                        _startRecord();
                    }
                }else if(msg.what == HANDLER_MSG_STOP_RECORD){
                    _stopRecord();
                }else if(msg.what == HANDLER_MSG_CANCEL_RECORD){
                    _cancelRecord();
                }
                }
                // The thread sleeps one second after every message, so queued commands run at
                // least a second apart; for example, a stop sent right after a start executes
                // about one second later.
                try {
                    Thread.sleep(1000);
                }catch (Exception e){
                }
            }
        };

    }

    @Override
    public File getVideoCacheDir() {
        return cacheDirFile;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        // Order matters: the camera must be open before it is configured, and the listener is set
        // before the availability check so a texture that appears later still starts preview.
        initCamera();
        initCameraConfig();

        initTextureViewListener();
        // If the texture is already available, onSurfaceTextureAvailable will not fire again, so
        // preview is started directly here.
        if(textureView.isAvailable()){
            try {
                mCamera.setPreviewTexture(textureView.getSurfaceTexture());
                mCamera.startPreview();
                isPreviewing=true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause() {
        synchronized (this) {
        if (mMediaRecorder != null) {
            try{
                // stop is called only while recording; otherwise the recorder is just released.
                // Any exception is swallowed so the camera below is still released.
                if(mIsRecordingVideo){
                    mIsRecordingVideo = false;
                    mMediaRecorder.setOnErrorListener(null);
                    mMediaRecorder.setOnInfoListener(null);
                    mMediaRecorder.setPreviewDisplay(null);
                    mMediaRecorder.stop();
                }
            } catch (Exception e) {
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }

        // Removing the listener stops frame callbacks from touching a camera that is about to be
        // released.
        textureView.setSurfaceTextureListener(null);

        if(mCamera!=null){
            mCamera.stopPreview();
            mCamera.release();
            // Nulling the field makes the next onResume open a fresh camera.
            mCamera=null;
            isPreviewing=false;
        }
        }

    }

    /**
     * Allocated once per surface and refilled on every captured frame; its shape follows the
     * rotated preview.
     */
    private Bitmap captureBitmap;
    //上次采集图片的时间
    private long lastImageReaderTime=0;

    private void initTextureViewListener(){
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Applies a centre-crop transform. Example: preview 640x480 on a sensor with
                // orientation 270 gives a 480x640 portrait frame (ratio 0.75). On a 1080x1920 view
                // (ratio 0.5625), scaleX = 0.75/0.5625 ≈ 1.333 and dx = (1080-1440)/2 = -180, so
                // the width stretches to 1440 and is shifted left to stay centred.
                if(mPreviewSize!=null){
                    float previewViewWidth=mPreviewSize.width;
                    float previewViewHeight=mPreviewSize.height;
                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(cameraID, cameraInfo);
                    // A sensor orientation of 0 or 180 keeps the landscape buffer; 90 or 270 means
                    // the image is rotated, so width and height swap.
                    if (cameraInfo.orientation%180==0){
                        // 横屏
                        captureBitmap=Bitmap.createBitmap(mPreviewSize.width, mPreviewSize.height, Bitmap.Config.ARGB_8888);
                    }else {
                        // 竖屏,竖屏旋转后，屏幕的宽高交换
                        captureBitmap=Bitmap.createBitmap(mPreviewSize.height, mPreviewSize.width, Bitmap.Config.ARGB_8888);

                        previewViewWidth=mPreviewSize.height;
                        previewViewHeight=mPreviewSize.width;
                    }

                    float previewViewRatio= previewViewWidth / previewViewHeight;
                    float surfaceViewWidth=width;
                    float surfaceViewHeight=height;
                    /**
                     * 缩放系数
                     */
                    float scaleX=1f;
                    float scaleY=1f;

                    float surfaceViewRatio= surfaceViewWidth / surfaceViewHeight;
                    //横向填充拉伸
                    if(surfaceViewRatio<previewViewRatio){
                        scaleX=previewViewRatio/surfaceViewRatio;
                    }
                    //竖向填充拉伸
                    else{
                        scaleY=surfaceViewRatio/previewViewRatio;
                    }

                    float dx = (surfaceViewWidth- (surfaceViewWidth*scaleX))/ 2;
                    float dy = (surfaceViewHeight-(surfaceViewHeight*scaleY))/ 2;
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleX, scaleY);
                    matrix.postTranslate(dx, dy);
                    textureView.setTransform(matrix);
                }

                try {
                    // Preview starts on the new surface only if a camera is open, for example when
                    // the texture becomes available after onResume has run.
                    if(mCamera!=null){
                        mCamera.setPreviewTexture(surface);
                        mCamera.startPreview();
                        isPreviewing=true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                Log.e(TAG,"width="+width+" height="+height);

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false tells TextureView not to release the SurfaceTexture itself.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                // Locks on the anonymous listener, the same object for every frame callback.
                synchronized (this){
                    long now=System.currentTimeMillis();
                    // Throttles delivery. With a 500 ms interval and 30 fps frames, roughly one
                    // frame in every 15 to 16 reaches the listener.
                    if(now - lastImageReaderTime > getImageIntervalTime){
                        lastImageReaderTime=now;
                        if (captureBitmap != null) {
                            // Copies the view's current content into the existing bitmap, so the
                            // listener receives the same instance every time and its pixels are
                            // overwritten on the next capture.
                            textureView.getBitmap(captureBitmap);
                            Log.d(TAG,"获取到图片："+String.valueOf(captureBitmap));
                            if (onCameraHelperListener!=null){
                                onCameraHelperListener.onPreviewUpdate(captureBitmap);
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Prefers the front camera. If opening fails, the listener gets an error and mCamera keeps its
     * previous value, which is null after onPause.
     */
    private void initCamera(){
        try{
            // 获取摄像头id
            cameraID = selectCamera(true);
            // 打开摄像头
            mCamera= Camera.open(cameraID);
        }catch (Exception e){
            if(onCameraHelperListener!=null){
                onCameraHelperListener.onError(new Throwable("摄像头打开失败，请退出后重试"));
            }
        }
    }

    private void initCameraConfig(){
        if(mCamera==null){
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if(parameters==null){
            return;
        }

        // 设置自动对焦模式
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        // Continuous picture focus is set only when the device lists it.
        if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }

        Camera.Size s=selectPreviewSize(parameters.getSupportedPreviewSizes());
        mPreviewSize = s;
        parameters.setPreviewSize(s.width, s.height);

        // Picture size uses the same selection rule as the preview size.
        Camera.Size pictureSize=selectPreviewSize(parameters.getSupportedPictureSizes());
        parameters.setPictureSize(pictureSize.width,pictureSize.height);
        mCamera.setParameters(parameters);
        mCamera.setDisplayOrientation(getCameraDisplayOrientation(context));
    }

    /**
     * Minimum gap in milliseconds between bitmaps delivered from onSurfaceTextureUpdated; public
     * so callers can tune it.
     */
    public long getImageIntervalTime=500;

    /**
     * Picks, among sizes whose width and height are both at least 400, the one with the smallest
     * width, keeping the earlier entry on ties. Example: from 320x240, 640x480, 800x600 and
     * 1280x720 it returns 640x480.
     */
    private Camera.Size selectPreviewSize(List<Camera.Size> previewSizeList){
        if(previewSizeList.size()==0){
            Log.e(TAG,"selectPreviewSize: previewSizeList size is 0");
            return null;
        }

        Camera.Size cs=null;
        int limit=400;
        for(Camera.Size s:previewSizeList){
            //选取宽高都不小于400的尺寸中宽度最小的
            if(s.width>=limit && s.height>=limit){
                if(cs==null){
                    cs=s;
                }else{
                    if(cs.width>s.width){
                        cs=s;
                    }
                }
            }
        }
        Log.e(TAG,"selectPreviewSize: 当前选择的尺寸 宽="+cs.width+"高"+cs.height);
        return cs;
    }

    /**
     * 获取录制视频的配置
     */
    private CamcorderProfile getProfile(int cameraId, int quality) {
        // Returns null when the camera has no profile at that quality.
        if (CamcorderProfile.hasProfile(cameraId, quality)) {
            return CamcorderProfile.get(cameraId, quality);
        }
        return null;
    }

    /**
     * 初始化MediaRecorder
     */
    private void configMedioRecorder(){
        // The camera must be unlocked before MediaRecorder.setCamera can take it over.
        mCamera.unlock();
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }

        // Tries CIF quality first, then falls back to LOW.
        CamcorderProfile profile = getProfile(cameraID, CamcorderProfile.QUALITY_CIF);
        if (profile == null) {
            profile = getProfile(cameraID, CamcorderProfile.QUALITY_LOW);
        }

        // MediaRecorder requires this order: sources, then output format, then encoders, size and
        // frame rate, and the output file before prepare.
        mMediaRecorder.setCamera(mCamera);
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.DEFAULT);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mMediaRecorder.setVideoSize(profile.videoFrameWidth,profile.videoFrameHeight);
        // Bit rate is twice the pixel count; for CIF 352x288 that is 202,752 bits per second.
        mMediaRecorder.setVideoEncodingBitRate(profile.videoFrameWidth*2 * profile.videoFrameHeight);
        mMediaRecorder.setVideoFrameRate(profile.videoFrameRate);
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraID, info);

        // Uses the raw sensor orientation as the rotation hint for players.
        mMediaRecorder.setOrientationHint(info.orientation);
        Surface surface = new Surface(textureView.getSurfaceTexture());
        mMediaRecorder.setPreviewDisplay(surface);
        mMediaRecorder.setOutputFile(videoTempFile.getAbsolutePath());
        // On a recorder error, the recorder is reset and preview is restarted on the view's
        // texture.
        mMediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
            @Override
            public void onError(MediaRecorder mr, int what, int extra) {
                if(mr!=null){
                    try {
                        mr.reset();
                    }catch (Exception e){
                    }

                }
                try {
                    mCamera.setPreviewTexture(textureView.getSurfaceTexture());
                    mCamera.startPreview();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the index of the first camera with the requested facing, or 0 when none matches or
     * the device reports no cameras.
     */
    private Integer selectCamera(boolean isFront) {
        int cameraCount = Camera.getNumberOfCameras();
        Log.e(TAG,"selectCamera: cameraCount="+cameraCount);
        if (cameraCount == 0) {
            Log.e(TAG, "selectCamera: The device does not have a camera ");
            return 0;
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == (isFront ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK)) {
                return i;
            }
        }
        return 0;
    }


    //=============================对外方法区=====================================================

    /**
     * 设置摄像头录制监听
     * @param onCameraHelperListener
     */
    @Override
    public void setRecordListener(OnCameraHelperListener onCameraHelperListener){
        this.onCameraHelperListener=onCameraHelperListener;
    }

    /**
     * 开启视频录制
     */
    @Override
    public void startRecord(){
        // Removing any pending start first leaves at most one start queued, and also cancels a
        // pending 500 ms retry.
        mMainHandler.removeMessages(HANDLER_MSG_START_RECORD);
        mMainHandler.sendEmptyMessage(HANDLER_MSG_START_RECORD);
    }

    /**
     * 取消录制视频
     */
    @Override
    public void cancelRecord(){
        mMainHandler.removeMessages(HANDLER_MSG_CANCEL_RECORD);
        mMainHandler.sendEmptyMessage(HANDLER_MSG_CANCEL_RECORD);
    }

    /**
     * 完成录制视频
     */
    @Override
    public void stopRecord(){
        mMainHandler.removeMessages(HANDLER_MSG_STOP_RECORD);
        mMainHandler.sendEmptyMessage(HANDLER_MSG_STOP_RECORD);
    }

    /**
     * Ignored while already recording. Otherwise it records the start time, stops preview,
     * configures the recorder, then calls prepare and start.
     */
    private void _startRecord(){
        try{
            if(mIsRecordingVideo){
            }else{
                startRecordTime = System.currentTimeMillis();
                mCamera.stopPreview();

                configMedioRecorder();
                try {
                    mMediaRecorder.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    mMediaRecorder.reset();
                    mCamera.lock();
                    mCamera.setPreviewTexture(textureView.getSurfaceTexture());
                    mCamera.startPreview();
                    if(onCameraHelperListener!=null){
                        onCameraHelperListener.onError(e);
                    }
                    return;
                }
                mMediaRecorder.start();
                mIsRecordingVideo = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Stops and resets the recorder without copying the temp file, then brings preview back and
     * triggers an autofocus pass.
     */
    private void _cancelRecord(){
        //本来就没录制视频
        if(!mIsRecordingVideo){
            return;
        }

        try{
            mMediaRecorder.setOnErrorListener(null);
            mMediaRecorder.setPreviewDisplay(null);
            mMediaRecorder.stop();
            mMediaRecorder.reset();
        }catch (Exception e){
            e.printStackTrace();
        }
        // The flag is cleared even if stopping threw, so a new recording can be attempted.
        mIsRecordingVideo = false;
        try {
            mCamera.setPreviewTexture(textureView.getSurfaceTexture());
            mCamera.startPreview();
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stops the recording, saves the clip when the temp file has data, then resets the recorder
     * and restarts preview. Any failure clears the flag and is reported to the listener.
     */
    private void _stopRecord(){
        //本来就没录制视频
        if(!mIsRecordingVideo){
            return;
        }

        try{
            //录制不足1S时,等待1S再停止
            long diff = System.currentTimeMillis() - startRecordTime;
            // MediaRecorder.stop throws if too little data was captured. A stop arriving 300 ms in
            // sleeps a full second, so the clip ends up about 1.3 s long.
            if (diff < 1000) {
                Thread.sleep(1000);
            }

            mMediaRecorder.setOnErrorListener(null);
            mMediaRecorder.setPreviewDisplay(null);
            mMediaRecorder.stop();

            //录制的文件拷贝到目标文件
            if(videoTempFile.exists() && videoTempFile.length()>0){
                // Output names use the current time in milliseconds, so each saved clip gets its
                // own file.
                File targetVideoFile=new File(cacheDirFile,System.currentTimeMillis()+".mp4");

                FileUtil.copyFiles(videoTempFile.getAbsolutePath(),targetVideoFile.getAbsolutePath(),true);
                if(onCameraHelperListener !=null){
                    onCameraHelperListener.onSavedRecord(targetVideoFile);
                }
            }
            // Resetting lets the same recorder be configured again for the next recording.
            mMediaRecorder.reset();
            mIsRecordingVideo = false;

            mCamera.setPreviewTexture(textureView.getSurfaceTexture());
            mCamera.startPreview();
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                }
            });

        }catch (Exception e){
            e.printStackTrace();

            mIsRecordingVideo = false;

            if(onCameraHelperListener !=null){
                onCameraHelperListener.onError(e);
            }
        }
    }

    /**
     * Combines the sensor orientation with the screen rotation. Example: a front camera with
     * orientation 270 at rotation 0 gives (270+0)%360 = 270, mirrored to (360-270)%360 = 90. A
     * back camera with orientation 90 at rotation 90 gives (90-90+360)%360 = 0.
     */
    public int getCameraDisplayOrientation(Context context){
        int degrees=0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraID, info);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }

        // 前置摄像头
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            degrees = (info.orientation + degrees) % 360;
            // Front camera images are mirrored, so the angle is turned in the opposite direction.
            degrees = (360 - degrees) % 360;  // compensate the mirror 反射镜
        }

        // 后置摄像头
        else {
            degrees = (info.orientation - degrees + 360) % 360;
        }
        return degrees;
    }
}
