/*
 * Wraps two face engines behind one shared instance. The Baidu FaceSDKManager judges whether a
 * bitmap shows a usable face, and InsightFaceRecognition turns a bitmap into a float feature
 * vector and scores pairs of vectors. Feature vectors travel as byte arrays and are stored in an
 * MMKV store keyed by client code. Enrollment goes getFaceFeatrue then pushFace, and lookup goes
 * getFaceFeatrue then findNearFace or compareFaceFeature. Every public call except faceDetect
 * returns early with null, false or nothing until init has run; faceDetect calls init itself.
 */
package com.baidu.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

import com.baidu.aip.DetectStrategyExt;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.decode.FaceModuleNew;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.main.facesdk.FaceInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.chenty.InsightFaceRecognition;
import com.tencent.mmkv.MMKV;
import com.zensalin.libcamera2helper.utils.BytesUtil;
import com.zensalin.libcamera2helper.utils.ImageUtil;

public class FaceHelper {

    private static final String TAG = "FaceHelper";
    private static FaceHelper instance;//单实例

    /**
     * Guards every public entry point. init sets it once the engines are built, and the SDK
     * success callback in setFaceConfig sets it as well.
     */
    private boolean isInited = false;
    private InsightFaceRecognition faceRecognition;

    //百度相关
    private FaceModuleNew mFaceModule;
    private DetectStrategyExt mDetectStrategy;

    //数据存储
    private MMKV mmkv = null;
    /**
     * pushFace checks this cap right after each write, so the store may briefly hold one key more
     * than this count before it is pruned.
     */
    private static final int MAX_LOCAL_FACE_COUNT = 500;
    /**
     * A score must strictly exceed this value. compareFaceFeature first scales its score to a
     * percentage with two decimals; findNearFace scales the best raw compareface score to a
     * percentage.
     */
    private static final float FACE_THRESHOLD = 45F;//人脸相似度阈值


    public static FaceHelper getInstance() {
        if (instance == null) {
            instance = new FaceHelper();
        }
        return instance;
    }

    /**
     * The body runs only once. MMKV.initialize has to come before mmkvWithID, and setFaceConfig
     * prepares the SDK that faceDetect uses. Any exception is printed and swallowed, which leaves
     * isInited false so a later call starts over.
     */
    public synchronized void init(Context context) {
        try {
            if (!isInited) {
                Log.d(TAG, "开始初始化");
                //初始化本地人脸缓存库
                MMKV.initialize(context);
                mmkv = MMKV.mmkvWithID("LocalFace");

                //人脸识别 算法
                mFaceModule = new FaceModuleNew();//百度
                mDetectStrategy = new DetectStrategyExt();//百度
                setFaceConfig(context);//百度

                faceRecognition = new InsightFaceRecognition();

                isInited = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String findNearFace(byte[] faceFeatrue) {
        if (!isInited) {
            Log.e(TAG, "请先进行初始化操作");
            return null;
        }
        String maxSimilarityKeys = null;
        if (faceFeatrue == null || faceFeatrue.length == 0) {
            return null;
        }
        // Starts at zero, so a key is chosen only if its score is positive. A later key replaces
        // the current best only on a strictly higher score, so on a tie the first key in allKeys
        // order wins.
        float maxSimilarity = 0;
        String[] allKeys = mmkv.allKeys();
        if (allKeys != null) {
            long start = System.currentTimeMillis();
            // Linear scan: every stored vector is decoded and scored against the query, so the
            // cost grows with the number of enrolled faces.
            for (String key : allKeys) {
                byte[] faceFeatrue_in = mmkv.decodeBytes(key);
                float[] reuslt1 = BytesUtil.ByteArrayToFloatArray(faceFeatrue);
                float[] reuslt2 = BytesUtil.ByteArrayToFloatArray(faceFeatrue_in);
                float similarity = faceRecognition.compareface(reuslt1, reuslt2);

                if (similarity > maxSimilarity) {
                    maxSimilarityKeys = key;
                    maxSimilarity = similarity;
                }

            }
            long time = System.currentTimeMillis() - start;
            Log.d(TAG, "人脸检索完成，最大相识度：" + maxSimilarity + " 总条数:" + allKeys.length + " 耗时：" + time);
        }
        // The best key is returned only when its score, as a percentage, beats FACE_THRESHOLD; an
        // empty store or a weak best match gives null.
        if (maxSimilarity * 100 > FACE_THRESHOLD) {
            return maxSimilarityKeys;
        }
        return null;
    }

    public void pushFace(String clientCode, byte[] faceFeatrue) {
        if (!isInited) {
            Log.e(TAG, "请先进行初始化操作");
            return;
        }
        if (clientCode == null || clientCode.length() == 0 || faceFeatrue == null) {
            return;
        }
        // Writing an existing clientCode overwrites its vector, so re-enrolling does not add a
        // key.
        mmkv.putBytes(clientCode, faceFeatrue);
        String[] allKeys = mmkv.allKeys();
        if (allKeys != null) {
            // Example: with 500 keys stored, adding a new code gives 501 keys, and the key at
            // index 500 of allKeys is removed (index 0 when that is the code just written). If
            // more than 501 keys are present, the whole store is cleared.
            if (allKeys.length == MAX_LOCAL_FACE_COUNT + 1) {
                mmkv.remove(allKeys[allKeys[MAX_LOCAL_FACE_COUNT].equals(clientCode) ? 0 : MAX_LOCAL_FACE_COUNT]);
            } else if (allKeys.length > MAX_LOCAL_FACE_COUNT) {
                mmkv.clearAll();
            }
        }
    }

    public void deleteFace(String clientCode) {
        if (!isInited) {
            Log.e(TAG, "请先进行初始化操作");
            return;
        }
        mmkv.remove(clientCode);
    }

    public void clearAllData() {
        if (!isInited) {
            Log.e(TAG, "请先进行初始化操作");
            return;
        }
        // Drops the in-memory cache before the persisted entries are cleared.
        mmkv.clearMemoryCache();
        mmkv.clearAll();
    }

    public DetectResult faceDetect(Context context, Bitmap bitmap) {
        if (!isInited) {
            Log.e(TAG, "请先进行初始化操作");
            // Unlike the other methods, a missing init is handled here by running init, and the
            // method then carries on.
            init(context);
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The whole bitmap is used as the preview frame, so the stay-in-frame check is against the
        // image bounds.
        Rect previewRect = new Rect(0, 0, width, height);
        BDFaceImageInstance detectImage =
                new BDFaceImageInstance(bitmap);
        FaceInfo[] mDetectFaces =
                FaceSDKManager.getInstance().detect(detectImage);
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // The native image is released right after detection; only the returned FaceInfo array is
        // used after this point.
        detectImage.destory();
        FaceExtInfo[] faceExtInfos = mFaceModule.getFaceExtInfo(mDetectFaces);
        // The strategy checks the detected face against the thresholds that setFaceConfig stored
        // in the shared FaceConfig.
        FaceStatusNewEnum status = mDetectStrategy.getDetectState(faceExtInfos, previewRect, false, config);

        // Each rejection status maps to a prompt, and the enum ordinal is used as the code. No
        // face detected gives an empty message.
        if (status == FaceStatusNewEnum.DetectRemindCodePitchOutofDownRange) {
            return new DetectResult(status.ordinal(), "头部偏低");
        } else if (status == FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame) {
            return new DetectResult(status.ordinal(), "请保持在框内");
        } else if (status == FaceStatusNewEnum.DetectRemindCodePitchOutofUpRange) {
            return new DetectResult(status.ordinal(), "头部偏高");
        } else if (status == FaceStatusNewEnum.DetectRemindCodeYawOutofLeftRange) {
            return new DetectResult(status.ordinal(), "头部偏左");
        } else if (status == FaceStatusNewEnum.DetectRemindCodeYawOutofRightRange) {
            return new DetectResult(status.ordinal(), "头部偏右");
        } else if (status == FaceStatusNewEnum.DetectRemindCodePoorIllumination) {
            return new DetectResult(status.ordinal(), "光照不足");
        } else if (status == FaceStatusNewEnum.DetectRemindCodeImageBlured) {
            return new DetectResult(status.ordinal(), "请调整角度及光线");
        } else if (status == FaceStatusNewEnum.DetectRemindCodeOcclusionLeftEye) {
            return new DetectResult(status.ordinal(), "左眼有遮挡");
        } else if (status == FaceStatusNewEnum.DetectRemindCodeOcclusionRightEye) {
            return new DetectResult(status.ordinal(), "右眼有遮挡");
        } else if (status == FaceStatusNewEnum.DetectRemindCodeOcclusionNose) {
            return new DetectResult(status.ordinal(), "鼻子有遮挡");
        } else if (status == FaceStatusNewEnum.DetectRemindCodeOcclusionMouth) {
            return new DetectResult(status.ordinal(), "嘴巴有遮挡");
        } else if (status == FaceStatusNewEnum.DetectRemindCodeOcclusionLeftContour) {
            return new DetectResult(status.ordinal(), "左脸有遮挡");
        } else if (status == FaceStatusNewEnum.DetectRemindCodeOcclusionRightContour) {
            return new DetectResult(status.ordinal(), "右脸有遮挡");
        } else if (status == FaceStatusNewEnum.DetectRemindCodeOcclusionChinContour) {
            return new DetectResult(status.ordinal(), "下颚有遮挡");
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTooClose) {
            return new DetectResult(status.ordinal(), "请后退");
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTooFar) {
            return new DetectResult(status.ordinal(), "请靠近设备");
        } else if (status == FaceStatusNewEnum.DetectRemindCodeNoFaceDetected) {
            return new DetectResult(status.ordinal(), "");
        } else if (status == FaceStatusNewEnum.OK
                || status == FaceStatusNewEnum.DetectRemindCodeLeftEyeClosed
                || status == FaceStatusNewEnum.DetectRemindCodeRightEyeClosed) {
            // OK and either closed-eye status all count as success with code 0, so closed eyes are
            // not rejected here.
            return new DetectResult(0, "成功");
        } else {
            // Any status not listed gets a generic in-progress message that carries its ordinal.
            return new DetectResult(status.ordinal(), "检测中 " + status.ordinal());
        }
    }

    /**
     * 根据图片获取人脸特征
     *
     * @param btp 图片
     * @return 人脸特征，失败时为 null
     */
    public byte[] getFaceFeatrue(Bitmap btp) {
        try {
            if (!isInited) {
                Log.e(TAG, "请先进行初始化操作");
                return null;
            }
            if (btp == null) {
                return null;
            }

            long start = System.currentTimeMillis();
            // detectface takes a YUV buffer together with the bitmap's width and height, so the
            // bitmap is converted first.
            byte[] iamgeYUV = ImageUtil.bitmap2YUV(btp);
            // A null result means no feature was produced, and the method falls through to return
            // null.
            float[] result = faceRecognition.detectface(iamgeYUV, btp.getWidth(), btp.getHeight());
            if (result != null) {
                // The float vector is packed into bytes so it can be stored in MMKV and later
                // unpacked with ByteArrayToFloatArray.
                byte[] faceFeatrue = BytesUtil.FloatArrayToByteArray(result);
                long time = System.currentTimeMillis() - start;
                Log.d(TAG, "面部特征提取耗时:" + time);
                return faceFeatrue;
            }
        } catch (Exception e) {
            // Exceptions from conversion or extraction are printed and reported to the caller as
            // null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 比对人脸
     *
     * @param faceFeatrue_1 人脸1
     * @param faceFeatrue_2 人脸2
     * @return 是否同一人
     */
    public boolean compareFaceFeature(byte[] faceFeatrue_1, byte[] faceFeatrue_2) {
        if (!isInited) {
            Log.e(TAG, "请先进行初始化操作");
            return false;
        }
        if (faceFeatrue_1 != null && faceFeatrue_2 != null) {
            float[] reuslt1 = BytesUtil.ByteArrayToFloatArray(faceFeatrue_1);
            float[] reuslt2 = BytesUtil.ByteArrayToFloatArray(faceFeatrue_2);
            float resultCompare = faceRecognition.compareface(reuslt1, reuslt2);
            // Scales the score to a percentage rounded to two decimals. For example, 0.45678
            // becomes round(4567.8) = 4568, and 4568 / 100 = 45.68, which passes the threshold of
            // 45.
            resultCompare = Math.round(resultCompare * 10000) / (float) 100;
            Log.i(TAG, "相似度：" + resultCompare);
            if (resultCompare > FACE_THRESHOLD) {
                return true;
            }
        }
        // A null feature on either side also yields false.
        return false;
    }

    /**
     * The thresholds are written into the FaceConfig held by FaceSDKManager and set back before
     * initialize. faceDetect later reads the same config for DetectStrategyExt.
     */
    private void setFaceConfig(Context context) {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setBlurnessValue(0.95f);
        //光照
        config.setBrightnessValue(40.0f);
        config.setBrightnessMaxValue(220.0f);
        //遮挡
        config.setOcclusionLeftEyeValue(0.9f);
        config.setOcclusionRightEyeValue(0.9f);
        config.setOcclusionNoseValue(0.9f);
        config.setOcclusionMouthValue(0.9f);
        config.setOcclusionLeftContourValue(0.9f);
        config.setOcclusionRightContourValue(0.9f);
        config.setOcclusionChinValue(0.95f);
        //闭眼
        config.setEyeClosedValue(0.9f);
        //姿态角
        config.setHeadPitchValue(35);
        config.setHeadYawValue(35);
        config.setHeadRollValue(35);
        //人脸最小值
        config.setMinFaceSize(100);
        //非人脸阈值
        config.setNotFaceValue(0.6f);
        //缓存3帧图片进行人脸检测
        config.setCacheImageNum(3);
        //截图缩放比例
        config.setScale(1.0f);
        config.setCropHeight(640);
        config.setCropWidth(480);
        config.setEnlargeRatio(1.5f);
        config.setSecType(0);
        //检测超时设置
        config.setTimeDetectModule(15 * 1000);
        //预览画面的缩放比例
        config.setFaceFarRatio(0.1f);
        config.setFaceClosedRatio(1.0f);
        // The config is stored before initialize is called, so the SDK starts with these values.
        FaceSDKManager.getInstance().setFaceConfig(config);

        // The success callback also sets isInited, while a failure is only logged. init marks the
        // helper initialized when this method returns without throwing, whichever callback fires.
        FaceSDKManager.getInstance().initialize(context, "YOUR_LICENSE_ID", "idl-license.faceexample-face-android-1", new IInitCallback() {
            @Override
            public void initSuccess() {
                Log.d(TAG, "初始化成功");
                isInited = true;
            }

            @Override
            public void initFailure(int errCode, String errMsg) {
                Log.d(TAG, "初始化失败");
            }
        });
    }

}
