/*
 * Wraps the TyTts singleton as one process-wide speaker that plays one message at a time and
 * notifies at most one listener when that message finishes. init runs engine setup at once on the
 * main thread, else posts it to the context's main looper, and sets initSuccess only when that
 * block runs. speakText starts init if
 * it has not run, stores the text in msg and the listener in callback, then plays it. The engine's
 * status callback compares the finished text with msg, so a newer message or a close call prevents
 * the pending notification.
 */
package com.zensalin.libcore.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.lois.tytool.tts.AudioLevel
import com.lois.tytool.tts.TtsStatus
import com.lois.tytool.tts.TyTts
import com.zensalin.libcore.BaseApplication

/**
 * TTS播报帮助类  对tts实现二次封装
 */
object TTSHelper {

    private var TAG = "TTSHelper"
    private var initSuccess = false
    private var msg:String ?= null  //待播报的消息
    /**
     * Incremented and logged once for each close call.
     */
    var count = 0
    fun init(ctx : Context){
        Log.d(TAG, "init")
        val setup = Runnable {
            TyTts.getInstance().init(ctx)
            TyTts.getInstance().setVoiceSpeed(3000)//设置语速
            TyTts.getInstance().setCallback{status, element ->
                Log.d(TAG,"${status.toString()}   ${element.text}")
                // If an earlier text finishes after a newer speakText call, it no longer matches
                // msg, so no listener hears about it.
                if(status==TtsStatus.FINISH&&this.msg == element.text){
                    this.callback?.let {
                        Log.d(TAG, "回调成功通知")
                        it.onSuccess()
                    }
                }
            }
            // Set only after this block runs, so speakText calls made before then still see
            // false and call init again.
            TTSHelper.initSuccess = true
            Log.d(TAG, "TyTts初始化成功")

        }
        if (Looper.myLooper() == ctx.mainLooper) setup.run() else Handler(ctx.mainLooper).post(setup)
    }

    /**
     * 关闭tts
     */
    fun close(){
        (count++).log()
        Log.d(TAG, "close")
        // With msg and callback cleared, the FINISH status for the stopped text reaches no
        // listener.
        msg = null
        callback = null
        TyTts.getInstance().stop()
    }

    /**
     * 播报文本
     * @param text 待播报的文本
     * @param focusPlay 是否聚焦模式 默认不聚焦
     */
    fun speakText(text: String, focusPlay: Boolean = false) {
        if(!initSuccess){
            init(BaseApplication.getInstance())
        }
        this.msg = text
        // Removes any listener left by an earlier call, so no one is notified when this text
        // finishes.
        this.callback = null
        Log.d(TAG, "tts播放:"+this.msg)
        TyTts.getInstance().play(this.msg, AudioLevel.AUDIO_LEVEL_1_RADICAL)
    }

    /**
     * 播报文本
     * @param text 待播报的文本
     * @param focusPlay 是否聚焦模式 默认不聚焦
     */
    fun speakText(text: String, focusPlay: Boolean = false, callback:TtsCallback) {
        if(!initSuccess){
            init(BaseApplication.getInstance())
        }
        this.msg = text
        this.callback = callback
        TyTts.getInstance().play(this.msg, AudioLevel.AUDIO_LEVEL_1_RADICAL)

    }


    /**
     * 清理缓存
     */
    fun clearCache(){
    }



    /**
     * Read inside the engine callback at FINISH time rather than captured at init, so whichever
     * listener is set at that moment is the one notified.
     */
    var callback: TtsCallback? = null


}
