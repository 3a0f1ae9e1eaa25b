/*
 * Observable record of one device inspection that bound views read and edit. Check items live both
 * as the JSON text checkConfig and as a list parsed from it on first read, and assigning the list
 * writes the text back. Marking the inspection normal resets every item and sets checkResult, and
 * the normal state shown to views is read from checkResult. Setters notify only when the value
 * changes.
 */
package cn.torvotra.vehiclecheck.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.Expose
import com.google.gson.reflect.TypeToken
import com.zensalin.libcore.utils.DateUtil
import com.zensalin.libcore.utils.JsonUtil
import com.zensalin.libcore.utils.oss.OSSClientUtil
import java.util.Date

class DeviceInspectingBean : BaseObservable() {
    var id: String? = null
    var deviceId: String? = null
    var lat: Double? = null
    var lon: Double? = null
    var address: String? = null
        @Bindable
        get() = field
        set(address) {
            if (field != address) {
                field = address
                notifyChange()
            }
        }
    private var normal:Boolean=true
    /**
     * Turning normal on resets each item through the lazily parsed list, which must not be null at
     * that point; checkResult becomes 1 or 0 on every call, even when the flag is unchanged.
     */
    fun setNormal(normal: Boolean) {
        if (isNormal() != normal) {
            this.normal = normal
            if (this.normal) {
                for (item in deviceCheckConfigJson!!) {
                    item.setNormal(true)
                }
            }
            notifyChange()
        }
        checkResult = if (normal) 1 else 0
    }
    @Bindable
    fun isNormal(): Boolean {
        // Follows checkResult, so a checkResult of 1 loaded from data shows as normal.
        return checkResult == 1
    }

    var checkResult: Int = 1
    var sceneImg: String? = null
    var unusualDesc: String? = null
    var checkTime: Date? = null
    var checkUserId: String? = null
    var checkUserName: String? = null
    var checkUserPhone: String? = null
    var checkConfig: String? = null//检查配置

    private var checkTimeStrValue:String?=null
    fun setCheckTimeStr(checkTimeStr: String?) {
        checkTimeStrValue = checkTimeStr
    }
    @Bindable
    fun getCheckTimeStr(): String? {
        return DateUtil.formatDateStr2Desc(checkTime, "yyyy-MM-dd HH:mm")
    }
    @Expose(serialize = false, deserialize = false)
    var deviceCheckConfigJson//检查配置
            : List<DeviceInspectingContentBean>? = null
        @Bindable
        get() {
            if (field == null) {
                // Parsed only while no list is cached, so later changes to checkConfig are not
                // picked up once a list exists.
                field = JsonUtil.fromJson<List<DeviceInspectingContentBean>>(checkConfig, object : TypeToken<List<DeviceInspectingContentBean>>() {})
            }
            return field
        }
        set(deviceCheckConfigJson) {
            if (field != deviceCheckConfigJson) {
                field = deviceCheckConfigJson
                notifyChange()
                checkConfig = JsonUtil.toJson(field)
            }
        }

    private var imageUrlValue:String?=null
    fun setImageUrl(imageUrl: String?) {
        imageUrlValue = imageUrl
    }
    @Bindable
    fun getImageUrl(): String? {
        // Built from sceneImg on each read rather than stored.
        return OSSClientUtil.getObjectUrl(sceneImg)
    }
    @Expose(serialize = false, deserialize = false)
    var isExpandList: Boolean = false
        set(expandList) {
            if (field != expandList) {
                field = expandList
                notifyChange()
            }
        }
        @Bindable get() = field

    fun switchExpandStatus() {
        // Flips the expanded flag; its setter notifies bound views.
        isExpandList = !isExpandList
    }
}
