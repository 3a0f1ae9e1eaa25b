/*
 * Binds to a separate thermal-imaging service over AIDL and forwards each public call to the
 * `ITemperatureService` proxy it gets back. Both constructors start the bind through init(), and
 * the ServiceConnection fills in devServ and isConneted asynchronously. Every forwarding method
 * first checks isConneted, then checks that devServ exists and its binder is alive, and falls back
 * to null, false, "" or a failure callback otherwise. If the service process dies, the death
 * recipient notifies the listener and starts a Timer that calls init() again until the connection
 * flag comes back. release() ends the session and should be the last call.
 */
package com.common.thermalimage;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ThermalImageUtil {
    private static final String TAG = ThermalImageUtil.class.getSimpleName();
    private Context mContext;//上下文
    private final Object bindLock = new Object();
    /**
     * Used only to timestamp the start and end of image requests in the log, so the round-trip
     * time of a capture can be read from logcat.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");//日期格式

    /**
     * Set by onServiceConnected and cleared by onServiceDisconnected or binderDied. Callers must
     * still check it for null and binder liveness, because it can be cleared between the flag test
     * and the call.
     */
    private ITemperatureService devServ;//AIDL对象引用
    private ThermalImageListener mListener;
    /**
     * Raw binder kept alongside devServ; the death recipient is linked to it when the service
     * connects.
     */
    private IBinder mBinder;
    /**
     * Connection flag read by every forwarding method and by the reconnect timer. It becomes true
     * only in onServiceConnected and false on disconnect or binder death.
     */
    boolean isConneted = false;

    /**
     * 热成像服务实例化
     *
     * @param context 上下文（必传）
     */
    public ThermalImageUtil(Context context) {
        mContext = context;
        // Looks up the package name of the UID reported by Binder.getCallingUid() and logs only
        // the text before the first colon, purely for diagnostics.
        String packageName = mContext.getPackageManager().getNameForUid(Binder.getCallingUid());
        Log.i(TAG, "调用服务的应用包名:" + packageName.split(":")[0]);
        // Binding is asynchronous, so methods called right after construction may still see
        // isConneted false and take their not-connected branch.
        init();
    }

    /**
     * 热成像服务实例化
     *
     * @param context  上下文（必传）
     * @param listener 连接服务监听器，可以监听是否连接到服务或出现异常中断连接事件
     */
    public ThermalImageUtil(Context context, ThermalImageListener listener) {
        mContext = context;
        mListener = listener;
        // Same caller lookup as the one-argument constructor; the listener is stored before init()
        // so that onThermalImageInitSuccess can reach it once the bind completes.
        String packageName = mContext.getPackageManager().getNameForUid(android.os.Binder.getCallingUid());
        Log.i(TAG, "调用服务的应用包名:" + packageName.split(":")[0]);
        init();
    }

    /**
     * 连接热成像服务
     */
    protected void init() {
        Log.i(TAG, "连接服务");
        // The explicit action plus setPackage targets one specific service package, which Android
        // requires for bindService with an implicit-style intent.
        Intent intent = new Intent();
        intent.setAction("com.telpo.action.temperature");
        intent.setPackage("com.telpo.temperatureservice");
        // BIND_AUTO_CREATE starts the service if it is not running. The outcome arrives later
        // through the connection callbacks, not through a return value checked here.
        mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        try {
            // Blocks the calling thread for one second after asking to bind; the reconnect timer
            // also runs this on its own thread, so each retry costs that second too.
            Thread.sleep(1000);
        } catch (Exception e) {
        }
    }

    /**
     * 初始化监听器
     *
     * @param listener 监听器
     */
    public void setThermalImageListener(ThermalImageListener listener) {
        // Replaces any listener given to the constructor; later connect or death events go only to
        // this one.
        mListener = listener;
    }

    /**
     * 连接热成像服务结果监听接口
     */
    public interface ThermalImageListener {
        /**
         * 连接热成像服务成功回调
         */
        void onThermalImageInitSuccess();

        /**
         * 服务异常断开连接时回调
         */
        void onThermalDeath();
    }


    /**
     * 连接服务的回调监听
     */
    private final ServiceConnection connection = new ServiceConnection() {

        // Runs when the bind completes, both on the first connection and after each successful
        // reconnect from the timer.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "连接成功 onServiceConnected");
            // Setting the flag here is what makes the reconnect timer's next tick cancel itself.
            isConneted = true;
            mBinder = service;
            // Stub.asInterface returns either a local object or a proxy that marshals each call
            // across processes to the service.
            devServ = ITemperatureService.Stub.asInterface(mBinder);
            try {
                // Registers mDeathRecipient so that a crash of the service process reaches
                // binderDied. If linking throws, the connection is still kept but death will not
                // be reported.
                service.linkToDeath(mDeathRecipient, 0);
                Log.d(TAG, "注册服务死亡代理");
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
            // The listener is told about success only after devServ and the death link are in
            // place, so calls made from the callback can reach the service.
            if (mListener != null) {
                mListener.onThermalImageInitSuccess();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(TAG, "连接断开 onServiceDisconnected");
            // An orderly disconnect clears the proxy and flag but, unlike binderDied, does not
            // start the reconnect timer.
            devServ = null;
            isConneted = false;
        }
    };

    /**
     * 服务异常断开时回调
     */

    private IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {

        // Called on a binder thread when the linked service process dies; this is the only place
        // the reconnect timer is started.
        @Override
        public void binderDied() {
            // Cleared first so forwarding methods on other threads stop calling into the dead
            // binder as soon as possible.
            isConneted = false;
            Log.e(TAG, "绑定的service异常断开连接 enter Service binderDied ");
            // The listener hears of the death before reconnection begins, and it is called again
            // with onThermalImageInitSuccess once a retry connects.
            if (mListener != null) {
                mListener.onThermalDeath();
            }
            // Unlinks through devServ's binder so this recipient is not left registered on the
            // dead object. The null guard skips this if onServiceDisconnected already cleared
            // devServ.
            if (devServ != null) {
                devServ.asBinder().unlinkToDeath(mDeathRecipient, 0);
                devServ = null;
            }
            /*
             * 定时重连服务
             */
            startContinueTimer();
        }
    };
    /**
     * Non-null only while a reconnect schedule is active; start and stop use null as the "no
     * schedule" marker.
     */
    Timer timer;

    /**
     * The null check ensures repeated deaths never stack a second schedule while one is already
     * running.
     */
    private void startContinueTimer() {
        if (timer == null) {
            timer = new Timer();
            // First attempt after 1000 ms, then every 2000 ms. For example, with a death at t=0,
            // retries run at t=1s, 3s, 5s and so on until a tick finds isConneted true.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The timer stops itself from its own thread once a connection is observed,
                    // rather than being cancelled from onServiceConnected.
                    if (isConneted) {
                        stopContinueTimer();
                    } else {
                        Log.i(TAG, "尝试重连");
                        // Each retry issues a new bindService call and then blocks this timer
                        // thread for one second inside init().
                        synchronized (bindLock) {
                            if (timer != null) {
                                init();
                            }
                        }
                    }
                }
            }, 1000, 2000);
        }
    }

    /**
     * Cancels the schedule and drops the reference so a later death can create a fresh Timer; a
     * cancelled Timer cannot be scheduled again.
     */
    private void stopContinueTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 解除热成像服务连接
     */
    public void release() {
        // Runs before unbinding because releaseGuide needs the live proxy to tell the service to
        // stop pushing guide data.
        releaseGuide();
        synchronized (bindLock) {
            if (connection != null) {
                // After unbinding, the connection callbacks no longer fire for this binding.
                // isConneted and devServ are left as they were.
                mContext.unbindService(connection);
            }
            // Stops any pending reconnect so the timer does not bind the service again after release.
            stopContinueTimer();
        }
    }

    /**
     * 重启sdk服务
     */
    public void reset() {
        Log.i(TAG, "应用调用reset");
        // Skips the call without feedback when not connected; callers cannot distinguish this from
        // a successful reset.
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return;
        }
        // Liveness is checked because devServ can be non-null in the short window before
        // binderDied clears it.
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                devServ.reset();
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 捕获日志
     */
    public void catchLog() {
        Log.i(TAG, "应用调用catchLog");
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                devServ.catchLog();
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 温度校准
     */
    @Deprecated
    public void calibrationTem_DAT(CalibrationCallBack dataCallback) {
        Log.i(TAG, "应用调用calibrationTem_DAT");
        // When not connected, the callback's onFail is invoked locally with a fixed message. Any
        // exception thrown by the caller's callback is swallowed so it cannot escape this method.
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            if (dataCallback != null) {
                try {
                    dataCallback.onFail("connect service fail,please restart your app or check the TemperatureService app is installed");
                } catch (Exception ex) {
                }
            }
            return;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                // The callback object is passed across the binder, so the result arrives
                // asynchronously from the service rather than as a return value.
                devServ.calibrationTem_DAT(dataCallback);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 使用测温枪数值进行温度校准
     *
     * @param temperature  测温枪数值
     * @param dataCallback 校准结果回调
     */
    @Deprecated
    public void calibrationTem_DAT(float temperature, CalibrationCallBack dataCallback) {
        // Same guards as the no-argument calibration, but the service receives the reference
        // reading so it can calibrate against that value.
        Log.i(TAG, "应用调用calibrationTem_DAT_temFromGun");
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            if (dataCallback != null) {
                try {
                    dataCallback.onFail("connect service fail,please restart your app or check the TemperatureService app is installed");
                } catch (Exception ex) {
                }
            }
            return;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                devServ.calibrationTem_DATfromGun(temperature, dataCallback);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 设置发射率
     *
     * @param factor 发射率数值
     */
    public boolean setFactor(float factor) {
        // Returns false for three distinct cases: not connected, dead binder, or RemoteException.
        // Otherwise it returns whatever the service reports.
        Log.i(TAG, "应用调用setFactor:" + factor);
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return false;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                return devServ.setFactor(factor);
            } catch (RemoteException ex) {
                ex.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * 获取发射率
     */
    synchronized public String getFactor() {
        // Returns null when not connected, when the binder is dead, or when the call fails, so a
        // null result does not by itself say which of these happened.
        Log.i(TAG, "应用调用getFactor");
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return null;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                String temp = devServ.getFactor();
                Log.i(TAG, "应用调用getFactor=" + temp);
                return temp;
            } catch (RemoteException ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 获取图片数据
     *
     * @param saveBmp  是否保存bitmap
     * @param callback 监听获取图像回调，用来获取测试结果
     */
    public TemperatureData getDataAndBitmap(boolean saveBmp, final HotImageCallback callback) {
        // The start and end timestamps logged around the blocking service call show how long one
        // capture took.
        Log.i(TAG, "应用调用getDataAndBitmap开始时间:" + sdf.format(new Date()));
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            if (callback != null) {
                try {
                    // The not-connected failure is reported both through the callback and through
                    // the null return; exceptions from the callback are ignored.
                    callback.onTemperatureFail("connect service fail,please restart your app or check the TemperatureService app is installed");
                } catch (Exception ex) {
                }
            }
            return null;
        }

        // A dead binder or a null devServ returns null without calling the callback, unlike the
        // not-connected branch.
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                // The service may both return data synchronously and report through callback; this
                // method just passes the return value through.
                TemperatureData bmoMaxtemInfo = devServ.getDataAndBitmap(saveBmp, callback);
                Log.i(TAG, "应用调用getDataAndBitmap结束时间:" + sdf.format(new Date()));
                return bmoMaxtemInfo;
            } catch (RemoteException ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 固定距离+默认帧数+有无图像+监听回调
     *
     * @param distance 固定距离
     * @param saveBmp  是否保存bitmap
     * @param callback 监听获取图像回调，用来获取测试结果
     */
    public TemperatureData getDataAndBitmap(float distance, boolean saveBmp, final HotImageCallback callback) {
        // Same flow as the two-argument overload, but it routes to the fixed-distance service
        // method with distance passed unchanged.
        Log.i(TAG, "应用调用getDataAndBitmap开始时间:" + sdf.format(new Date()));
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            if (callback != null) {
                try {
                    callback.onTemperatureFail("connect service fail,please restart your app or check the TemperatureService app is installed");
                } catch (Exception ex) {
                }
            }
            return null;
        }

        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                TemperatureData bmoMaxtemInfo = devServ.getDataAndBitmapByFix(distance, saveBmp, callback);
                Log.i(TAG, "应用调用getDataAndBitmap结束时间:" + sdf.format(new Date()));
                return bmoMaxtemInfo;
            } catch (RemoteException ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 快速模式+距离+默认帧数+有无图像+监听回调
     *
     * @param isDynamicFps 是否使用快速模式
     * @param distance     距离
     * @param saveBmp      是否保存bitmap
     * @param callback     监听获取图像回调，用来获取测试结果
     */
    public TemperatureData getDataAndBitmap(boolean isDynamicFps, float distance, boolean saveBmp, final HotImageCallback callback) {
        // Adds the fast-mode flag to the distance variant. All three arguments plus the callback
        // go to a dedicated service method.
        Log.i(TAG, "应用调用getDataAndBitmap开始时间:" + sdf.format(new Date()));
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            if (callback != null) {
                try {
                    callback.onTemperatureFail("connect service fail,please restart your app or check the TemperatureService app is installed");
                } catch (Exception ex) {
                }
            }
            return null;
        }

        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                TemperatureData bmoMaxtemInfo = devServ.getDataAndBitmap_fastMode_distance(
                        isDynamicFps, distance, saveBmp, callback);
                Log.i(TAG, "应用调用getDataAndBitmap结束时间:" + sdf.format(new Date()));
                return bmoMaxtemInfo;
            } catch (RemoteException ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 固定距离+取帧数+有无图像+监听回调
     *
     * @param distance       固定距离
     * @param frameAvgNumber 取平均值的帧数
     * @param saveBmp        是否保存bitmap
     * @param callback       监听获取图像回调，用来获取测试结果
     */
    public TemperatureData getDataAndBitmap(float distance, int frameAvgNumber, boolean saveBmp, final HotImageCallback callback) {
        // Passes frameAvgNumber to the service unchecked, so zero or negative values are left for
        // the service to handle.
        Log.i(TAG, "应用调用getDataAndBitmap开始时间:" + sdf.format(new Date()));
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            if (callback != null) {
                try {
                    callback.onTemperatureFail("connect service fail,please restart your app or check the TemperatureService app is installed");
                } catch (Exception ex) {
                }
            }
            return null;
        }

        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                TemperatureData bmoMaxtemInfo = devServ.getDataAndBitmap_distance_frames(
                        distance, frameAvgNumber, saveBmp, callback);
                Log.i(TAG, "应用调用getDataAndBitmap结束时间:" + sdf.format(new Date()));
                return bmoMaxtemInfo;
            } catch (RemoteException ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 快速模式+距离+取帧数+有无图像+监听回调
     *
     * @param isDynamicFps   是否使用快速模式
     * @param distance       距离
     * @param frameAvgNumber 取平均值的帧数
     * @param saveBmp        是否保存bitmap
     * @param callback       监听获取图像回调，用来获取测试结果
     */
    public TemperatureData getDataAndBitmap(boolean isDynamicFps, float distance, int frameAvgNumber, boolean saveBmp, final HotImageCallback callback) {
        // Combines fast mode, distance and frame averaging in one service call; the guard and
        // failure paths match the other overloads.
        Log.i(TAG, "应用调用getDataAndBitmap开始时间:" + sdf.format(new Date()));
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            if (callback != null) {
                try {
                    callback.onTemperatureFail("connect service fail,please restart your app or check the TemperatureService app is installed");
                } catch (Exception ex) {
                }
            }
            return null;
        }

        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                TemperatureData bmoMaxtemInfo = devServ.getDataAndBitmap_fastMode_distance_frames(
                        isDynamicFps, distance, frameAvgNumber, saveBmp, callback);
                Log.i(TAG, "应用调用getDataAndBitmap结束时间:" + sdf.format(new Date()));
                return bmoMaxtemInfo;
            } catch (RemoteException ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 区域+距离+帧数+监听回调
     *
     * @param areaTemnationData 监测区域rect
     * @param distance          距离
     * @param frameAvgNumber    取平均值的帧数
     * @param callback          监听获取图像回调，用来获取测试结果
     */
    public TemperatureData getDataAndBitmap(android.graphics.Rect areaTemnationData, float distance, int frameAvgNumber, HotImageCallback callback) {
        // Takes a measurement rectangle instead of a save-bitmap flag. The Rect is sent across the
        // binder as a parcelable together with distance and frame count.
        Log.i(TAG, "应用调用getDataAndBitmap开始时间:" + sdf.format(new Date()));
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            if (callback != null) {
                try {
                    callback.onTemperatureFail("connect service fail,please restart your app or check the TemperatureService app is installed");
                } catch (Exception ex) {
                }
            }
            return null;
        }

        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                // Rect coordinates are not validated here; the service decides how out-of-range or
                // empty rectangles are handled.
                TemperatureData bmoMaxtemInfo = devServ.getDataAndBitmap_rect_distance_frames(
                        areaTemnationData, distance, frameAvgNumber, callback);
                Log.i(TAG, "应用调用getDataAndBitmap结束时间:" + sdf.format(new Date()));
                return bmoMaxtemInfo;
            } catch (RemoteException ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 获取测温源数据
     * int type,设置返回数据种类
     * HotImageDataListener listener 设置监听器
     */
    public void getDataSourse(int type, HotImageDataListener listener) {
        // Streams raw source data of the requested type to the listener through a binder callback
        // instead of returning it.
        Log.i(TAG, "应用调用getDataSourse开始时间:" + sdf.format(new Date()));
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            if (listener != null) {
                try {
                    // Not-connected failures reach the listener synchronously on the caller's
                    // thread.
                    listener.onTemperatureFail("connect service fail,please restart your app or check the TemperatureService app is installed");
                } catch (Exception ex) {
                }
            }
            return;
        }
        if (listener != null){
            try {
                listener.onTemperatureFail("you have not pemission to get the sourse sourse");
            } catch (Exception ex) {
            }
        }

        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                // The anonymous Stub makes this process a binder server for the callback. Each
                // thermalImage call from the service arrives on a binder thread and is forwarded
                // to the listener unchanged.
                devServ.getDataSourse(type, new HotImageDataCallback.Stub() {
                    @Override
                    public void thermalImage(HotImageData data) throws RemoteException {
                        if (listener != null) {
                            listener.thermalImage(data);
                        }
                    }
                });
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 温度赋值颜色
     *
     * @param baseTemp         基准温度
     * @param gatherTem        采集温度
     * @param temDisplayLower  显示温度下限
     * @param temDisplayHigher 显示温度上限
     * @return 颜色
     */
    private int selectTemColor(float baseTemp, float gatherTem, float temDisplayLower, float temDisplayHigher) {
        // Converts temperatures to tenths of a degree by truncating to int. For example, baseTemp
        // 0, gatherTem 36.5, lower 30 and higher 40 give minTem 365, minT 300 and maxT 400.
        int minTem = (int) ((gatherTem + baseTemp) * 10);
        int minT = (int) (temDisplayLower * 10);
        int maxT = (int) (temDisplayHigher * 10);
        int thisTem = minTem;
        int result = 0;
        // Clamps the value to [minT, maxT-1]. In the example, 365 lies inside, so it stays; 250
        // would become 300 and 410 would become 399.
        if (thisTem <= minT) {
            thisTem = minT;
        } else if (thisTem <= maxT - 1) {
            thisTem = (thisTem);
        } else {
            thisTem = (maxT - 1);
        }
        // The table index is the offset above the lower display bound in tenths: 365 - 300 = 65
        // selects pixelColorArray[65].
        result = thisTem - minT;
        int index = pixelColorArray[result];
        int redValue = Color.red(index);
        int greenValue = Color.green(index);
        int blueValue = Color.blue(index);
        // Each channel is hex-formatted and padded to two digits, so 0x0a stays "0a" and a
        // six-digit #RRGGBB string results.
        String redStr = Integer.toHexString(redValue);
        String greenStr = Integer.toHexString(greenValue);
        String blueStr = Integer.toHexString(blueValue);
        if (redStr.length() == 1)
            redStr = 0 + redStr;
        if (greenStr.length() == 1)
            greenStr = 0 + greenStr;
        if (blueStr.length() == 1)
            blueStr = 0 + blueStr;
        // Rebuilding the color from red, green and blue only discards the table entry's alpha, so
        // the returned color is always fully opaque.
        String colorStr = "#" + redStr + greenStr + blueStr;
        return Color.parseColor(colorStr);
    }

    /**
     * 改变SampleTemRecord的值
     */
    @Deprecated
    public void changeSampleTemRecord(float isAutoChangeSampleTemRecord) {
        // The float argument is sent to the service as is; there is no local feedback on success
        // or failure.
        Log.i(TAG, "应用调用changeSampleTemRecord");
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                devServ.changeSampleTemRecord(isAutoChangeSampleTemRecord);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 获取正在使用的模组
     *
     * @return int[]
     */
    public int[] getUsingModule() {
        // Returns the service's array directly; null means not connected, dead binder or a failed
        // call.
        Log.i(TAG, "应用调用getUsingModule");
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return null;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                // A RemoteException falls through to the shared null return below rather than
                // returning inside the catch.
                return devServ.getUsingModule();
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 设置温度校正系数
     */
    @Deprecated
    public void setTemScale(float temScale) {
        // Sends the scale factor without local range checks; nothing reports whether the service
        // accepted it.
        Log.i(TAG, "应用调用setTemScale:" + temScale);
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                devServ.setTemScale(temScale);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 设置90614环境温度
     */
    @Deprecated
    public void set90614EnvirTem(float envirTem) {
        // Forwards the ambient temperature value unchanged; it is ignored silently when the
        // service is not reachable.
        Log.i(TAG, "应用调用set90614EnvirTem:" + envirTem);
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                devServ.set90614EnvirTem(envirTem);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 获取大视角温度数据
     */
    @Deprecated
    public float[][] getLargePerspectiveData() {
        // Returns the two-dimensional array unwrapped from the service's parcelable result.
        Log.i(TAG, "应用调用getLargePerspectiveData");
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return null;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                // The wrapper returned by the service is dereferenced without a null check before
                // getSourse() is called.
                return devServ.getLargePerspectiveData().getSourse();
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取距离信息
     */
    public Map<String,String> getDistanceInfo() {
        // The service returns a parcelable wrapper, and getMap() extracts the plain map for the
        // caller.
        Log.i(TAG, "应用调用getDistanceInfo");
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return null;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                return devServ.getDistanceInfo().getMap();
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取自定义框数据 根据框来测温
     */
    public TemperatureBigData TP53getData(android.graphics.Rect[] areaTemnationData, int areaRotateAngle) {
        // This overload sends a rotation angle with the rectangles and calls the service's
        // distance-aware method, unlike the one-argument overload.
        Log.i(TAG, "应用调用TP53getData");
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return null;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                // Returns the service's result object as received; a RemoteException falls through
                // to the null return.
                TemperatureBigData temperatureBigData3 = devServ.TP53getData_Distance(areaTemnationData, areaRotateAngle);
                return temperatureBigData3;
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 订阅调试
     *
     * @param guideBack guide调试回调
     */
    public void getGuideData(GuideDataCallBack guideBack) {
        // Registers a callback for guide data pushes. The stream continues until stopGetGuideData,
        // releaseGuide or release ends it.
        Log.i(TAG, "应用调用getGuideData");
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                // The callback is a binder object, so updates arrive on binder threads for as long
                // as the service keeps pushing.
                devServ.getGuideData(guideBack);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 动态调试
     *
     * @param rectTem 设置检测区域
     */
    public void setGuideRect(Rect[] rectTem, int areaRotateAngle) {
        // Changes the detection rectangles of an active guide stream, with one rotation angle
        // applied to all of them.
        Log.i(TAG, "应用调用setGuideRect");
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                devServ.setGuideRect(rectTem, areaRotateAngle);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 动态调试
     *
     * @param rectTem 设置检测区域
     */
    public void setGuideRect(Rect[] rectTem, int[] distance) {
        // Same purpose as the angle overload, but it sends per-area distances through a separate
        // service method.
        Log.i(TAG, "应用调用setGuideRect");
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                // The rectangles and distances arrays are passed unchanged; matching their lengths
                // is left to the service.
                devServ.setGuideRectDistances(rectTem, distance);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 停止订阅
     */
    public void stopGetGuideData() {
        // Stops the guide data pushes started by getGuideData while the binding stays open.
        Log.i(TAG, "应用调用stopGetGuideData");
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                devServ.stopGetGuideData();
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 释放guide数据推送
     */
    private void releaseGuide() {
        // Called only from release(). Like the public methods, it does nothing when not connected,
        // so a release after a service death skips this step.
        Log.i(TAG, "应用调用releaseGuide");
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                devServ.releaseGuide();
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 获取自定义框数据 根据框来测温
     */
    public TemperatureBigData TP53getData(android.graphics.Rect[] areaTemnationData) {
        // Same rectangle-based measurement without a rotation angle, routed to the service's plain
        // TP53getData method.
        Log.i(TAG, "应用调用TP53getData");
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return null;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                TemperatureBigData temperatureBigData3 = devServ.TP53getData(areaTemnationData);
                return temperatureBigData3;
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * VendorCompensate 获取传感器厂商补偿数据
     *
     * @param operatrType id
     */
    public String getVendorCompensate(int operatrType) {
        // Returns null when not connected but an empty string when the binder is dead or the call
        // throws, so callers see different values for these cases.
        Log.i(TAG, "应用调用getVendorCompensate");
        if (!isConneted) {
            Log.i(TAG, "未连接上服务");
            return null;
        }
        if (devServ != null && devServ.asBinder().isBinderAlive()) {
            try {
                // The operatrType value is passed through unchanged; what each value selects is
                // decided by the service.
                return devServ.getVendorCompensate(operatrType);
            } catch (RemoteException ex) {
                ex.printStackTrace();
                return "";
            }
        }
        return "";
    }

    // 温度色阶表，每项对应0.1度
    int[] pixelColorArray = {-16771585, -16771073, -16770561, -16770049, -16769281, -16768513, -16768001,
            -16767489, -16766977, -16766465, -16765697, -16764929, -16764161, -16763393, -16762881, -16762113,
            -16761345, -16760577, -16759809, -16759041, -16758273, -16757505, -16756737, -16755969, -16755201,
            -16754177, -16753409, -16752641, -16751873, -16751105, -16750337, -16749313, -16748545, -16747777,
            -16747009, -16745985, -16745217, -16744449, -16743681, -16742913, -16742145, -16741121, -16740353,
            -16739585, -16738817, -16738049, -16737281, -16736257, -16735489, -16734721, -16733953, -16732929,
            -16732161, -16731393, -16730881, -16730113, -16729345, -16728577, -16727809, -16727041, -16726273,
            -16725761, -16724993, -16724225, -16723457, -16722689, -16722177, -16721409, -16720897, -16720385,
            -16719873, -16719105, -16718337, -16717825, -16717313, -16716801, -16716289, -16715777, -16715265,
            -16714753, -16714242, -16713988, -16713477, -16712966, -16712454, -16712199, -16711945, -16711690,
            -16711692, -16711694, -16711696, -16711698, -16711700, -16711702, -16711704, -16711706, -16711709,
            -16711712, -16711714, -16711716, -16711719, -16711722, -16711725, -16711728, -16711731, -16711734,
            -16711737, -16711741, -16711744, -16711747, -16711750, -16711753, -16711756, -16711760, -16711764,
            -16711768, -16711771, -16711775, -16711778, -16711781, -16711785, -16711789, -16711793, -16711797,
            -16711800, -16711804, -16711808, -16711811, -16711814, -16711819, -16711823, -16711826, -16711829,
            -16711833, -16711838, -16711842, -16711845, -16711849, -16711852, -16711856, -16711859, -16711863,
            -16711866, -16711869, -16711872, -16711876, -16711879, -16711882, -16711885, -16711889, -16711892,
            -16711895, -16711898, -16711901, -16711904, -16711907, -16711910, -16711913, -16711915, -16711918,
            -16711920, -16711922, -16646388, -16580854, -16515320, -16449786, -16384251, -16253181, -16122111,
            -16056576, -15991040, -15860224, -15729152, -15663616, -15597824, -15466752, -15270144, -15139072,
            -15073536, -14942464, -14811392, -14614784, -14483712, -14352640, -14221568, -14090496, -13893888,
            -13697280, -13500672, -13304064, -13172992, -12976384, -12779776, -12583168, -12386560, -12189952,
            -11993344, -11796736, -11665664, -11469056, -11272448, -11010304, -10813696, -10617088, -10420480,
            -10223872, -10027264, -9830656, -9634048, -9437440, -9175296, -8913152, -8716544, -8519936, -8323328,
            -8126720, -7864576, -7602432, -7405824, -7209216, -7012608, -6816000, -6619392, -6422784, -6226176,
            -6029568, -5832960, -5570816, -5374208, -5177600, -4980992, -4784384, -4587776, -4325632, -4129024,
            -3932416, -3801344, -3604736, -3408128, -3277056, -3080448, -2883840, -2687232, -2490624, -2359552,
            -2162944, -2031872, -1900800, -1769728, -1638656, -1507840, -1377024, -1245952, -1114880, -984064,
            -853248, -722432, -591872, -461056, -395776, -330496, -199680, -68864, -3584, -4096, -4607, -5375,
            -5887, -6399, -6911, -7679, -8447, -9215, -9983, -10751, -11776, -12544, -13312, -14080, -14848, -15872,
            -16896, -17920, -18688, -19712, -20736, -22016, -23040, -24064, -25088, -26112, -27136, -28160, -29184,
            -30208, -31488, -32768, -33792, -34816, -35840, -36864, -38144, -39168, -40192, -41216, -42240, -43264,
            -44544, -45568, -46592, -47616, -48639, -49663, -50687, -51711, -52479, -53246, -54269, -55293, -56060,
            -122364, -188667, -320251, -386555, -452858, -519161, -650744, -782583, -848631, -914678, -1046261,
            -1177844, -1309427, -1440754, -1506545, -1638127, -1769454, -1769454, -1769454, -1769455, -1703919,
            -1703919, -1703919, -1703919, -1703919, -1703919, -1703919, -1703919, -1703919, -1703918, -1703918,
            -1769454, -1769454, -1769454, -1703918, -1703919, -1769455, -1769455, -1769454, -1834476};

}
