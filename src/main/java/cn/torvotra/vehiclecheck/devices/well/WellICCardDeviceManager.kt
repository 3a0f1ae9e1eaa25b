/*
 * Reads an IC card through NFC foreground dispatch and hands the tag ID and card number to a
 * callback on the main thread. Call setCallback, then startCheck with the visible activity, which
 * then has to pass its new intents to onNewIntent. onNewIntent reads the tag ID, sends three
 * commands over IsoDep to get the card number, posts the result and calls stopCheck, so each
 * startCheck serves one card.
 */
package cn.torvotra.vehiclecheck.devices.well

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Handler
import android.util.Log
import android.widget.Toast
import cn.torvotra.vehiclecheck.devices.callback.ICCardCallback
import cn.torvotra.vehiclecheck.devices.interfaces.ICCardInterface
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil
import java.nio.ByteBuffer

/**
 * IC读卡器接口
 */
class WellICCardDeviceManager private constructor(val context: Context) : ICCardInterface {

    private val TAG = "WellICCardDeviceManager"

    // 读卡回调
    private var checkCallback: ICCardCallback? = null
    // 是否已经开始监听
    private var isChecking: Boolean = false
    // 用于回调的Handler
    private val mHandler: Handler by lazy { Handler(context.mainLooper) }
    // NfcAdapter，用于设置监听
    private var adapter: NfcAdapter? = null
    // APP要监听的Activity
    private lateinit var activity: Activity
    // 意向对象
    private var intent: PendingIntent? = null

    companion object {
        /**
         * Holds the single shared instance, built from whichever context reaches get first;
         * contexts passed later are ignored.
         */
        private var instance: WellICCardDeviceManager? = null

        /**
         * Synchronized so two threads calling get at the same moment cannot each build an
         * instance.
         */
        @Synchronized
        fun get(ctx: Context): WellICCardDeviceManager {
            if (instance == null) {
                instance = WellICCardDeviceManager(ctx)
            }
            return instance!!
        }
    }

    override fun startCheck(act: Activity) {
        // 记录要监听刷卡的Activity
        activity = act
        // The adapter is looked up once and then reused; it stays null on a device without NFC, so
        // every later call shows the same toast.
        if (adapter == null) {
            adapter = NfcAdapter.getDefaultAdapter(act)
        }
        // 上面Activity的pendingIntent意向对象
        intent =
            PendingIntent.getActivity(act, 0, Intent(act, act::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), if (android.os.Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0)
        if (adapter == null) {
            Toast.makeText(activity, "设备不支持NFC功能", Toast.LENGTH_SHORT).show()
        } else {
            if (!adapter!!.isEnabled) {
                Toast.makeText(activity, "请到系统设置中打开NFC功能!", Toast.LENGTH_SHORT).show()
            } else {
                // Keeps repeated startCheck calls from enabling dispatch twice; the flag is set
                // only when enabling succeeded, so a later call tries again after a failure.
                if (!isChecking) {
                    try {
                        adapter?.enableForegroundDispatch(activity, intent, null, null)
                        // 标记为已经开始监听刷卡
                        isChecking = true
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun setCallback(callback: ICCardCallback?) {
        // 记录读取IC卡的回调
        checkCallback = callback
    }

    override fun stopCheck() {
        // Runs only after dispatch was started, which also ensures activity was assigned before it
        // is read here.
        if (isChecking) {
            try {
                adapter?.disableForegroundDispatch(activity)
            } catch (e: Exception) {
            }
            // 标记为已经停止监听刷卡
            isChecking = false
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // Intents that arrive while not listening, or that carry no tag, are dropped and no
        // callback fires.
        if (!isChecking) {
            return
        }

        if (intent == null) {
            return
        }

        //获取标签
        val tag: Tag? = intent.getParcelableExtra<Tag?>(NfcAdapter.EXTRA_TAG)
        if (tag == null) {
            return
        }

        // 判断NFC卡的类型
        val techList = tag.techList
        var b = ""
        for (s in techList.indices) {
            b = (b + techList[s]).trimIndent()
        }
        Log.d(TAG, "NFC卡支持的标签类型：$b")

        // 获取卡ID
        val cardId = ByteUtil.BinaryToHexString(tag.id)
        Log.i(TAG, "卡ID：$cardId")

        // Stays null if the tag has no IsoDep, if any exchange throws, or if the response hex is
        // shorter than 40 characters so the substring from 24 to 40 fails; the catch absorbs each
        // case.
        var cardNo: String? = null

        //获取到isodep并发送指令
        val isoDep: IsoDep? = IsoDep.get(tag)
        try {
            // For a tag without IsoDep, IsoDep.get returns null, so this throws and control goes
            // to the catch.
            isoDep!!.connect()
            if (isoDep.isConnected) {
                Log.i("ReadIsoDepTag", "isoDep.isConnected")
                // 选择PSE
                isoDep.transceive(
                    getSelectCommand(
                        byteArrayOf(
                            0x31, 0x50,
                            0x41, 0x59.toByte(), 0x2E.toByte(), 0x53.toByte(),
                            0x59.toByte(), 0x53.toByte(), 0x2E.toByte(), 0x44,
                            0x44, 0x46, 0x30, 0x31
                        )
                    )
                )
                // 选择MF
                isoDep.transceive(ByteUtil.hexStringToBytes("00A40000023F00"))
                // 读卡号
                val bytes = isoDep.transceive(
                    byteArrayOf(
                        0x00, 0xB0.toByte(), 0x85.toByte(),
                        0x00, 0x00
                    )
                )
                // 转字符串
                val cardSN = ByteUtil.BinaryToHexString(bytes)
                // 截取卡号
                cardNo = cardSN.substring(24, 40)
                Log.i(TAG, "卡号：$cardNo")
            }
        } catch (e: Exception) {
            //抓取异常
            e.printStackTrace()
        } finally {
            try {
                isoDep?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 刷卡后回调
        mHandler.post {
            // Fires even when cardNo is null; stopping afterwards ends listening until startCheck
            // is called again.
            checkCallback?.callback(cardId, cardNo)
            stopCheck()
        }
    }

    /**
     * 拼接获取命令
     */
    private fun getSelectCommand(aid: ByteArray): ByteArray {
        // Sized for four header bytes, one length byte, the aid and one trailing zero byte, so a
        // 14-byte aid gives 20 bytes.
        val result = ByteBuffer.allocate(aid.size + 6)
        result.put(0x00.toByte())
        result.put(0xa4.toByte())
        result.put(0x04.toByte())
        result.put(0x00.toByte())
        // The length is the aid size cut to one byte, so sizes above 255 wrap.
        result.put(aid.size.toByte())
        result.put(aid)
        result.put(0x00.toByte())
        return result.array()
    }
}
