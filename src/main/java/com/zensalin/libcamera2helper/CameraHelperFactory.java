/*
 * Chooses a CameraHelperInterface implementation from the device model, and for one brand/model
 * pair, falling back to a flag stored in MMKV that picks either the FFmpeg helper or
 * Camera1Helper. The flag can be read and written through the two static accessors.
 */
package com.zensalin.libcamera2helper;

import android.os.Build;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.mmkv.MMKV;
import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public class CameraHelperFactory {

    private static String KEY_VIDEO_ENCODE_MODE = "use_ffmpeg_encode_video";


    public static boolean getEncodeMode(){

        MMKV kv = MMKV.defaultMMKV();

        // Defaults to false, so Camera1Helper is used until the flag has been set to true.
        return kv.decodeBool(KEY_VIDEO_ENCODE_MODE,false);
    }


    public static boolean setEncodeMode(boolean isFFmpegEncode){
        MMKV kv = MMKV.defaultMMKV();
        // Returns MMKV's result for the write.
        return kv.encode(KEY_VIDEO_ENCODE_MODE,isFFmpegEncode);
    }

    public static CameraHelperInterface create(LifecycleOwner owner, AutoFitTextureView textureView){

        String systemVersion = Build.VERSION.RELEASE;
        String Brand = Build.BRAND;
        String Model = Build.MODEL;
        Log.i("CameraHelperFactory","brand="+Brand+" model="+Model+" systemVersion="+systemVersion);

        // Matches are checked in order and case-insensitively; the first match wins, and the
        // stored flag is read only when no model matches.
        if (Model.equalsIgnoreCase("elink8735")){
            return new CameraElink8735FFmpegHelper(owner,textureView);
        }else if (Model.equalsIgnoreCase("B100")){
            return new CameraB100FFmpegHelper(owner,textureView);

        }else if(Model.equalsIgnoreCase("3280")){
            return new Camera3280Helper(owner,textureView);
        } else if(Model.equalsIgnoreCase("TPS980P")){
            return new CameraTPS980PFFmpegHelper(owner,textureView);

        }else if(Brand.equalsIgnoreCase("Android") && Model.equalsIgnoreCase("AOSP")){
            return new CameraWellHelper(owner,textureView);

        } else {
            if (getEncodeMode())
                return new CameraFFmpegHelper(owner,textureView);
            else
                return new Camera1Helper(owner,textureView);
        }
    }

}
