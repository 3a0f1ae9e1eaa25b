/*
 * Holds one device's record as a data-binding observable that can also be serialized. Each stored
 * property's setter assigns its field and then calls notifyChange. The other properties are
 * computed on every read from stored ones: the date strings, the address-type title, the parsed
 * check configuration and the image URL. Listeners are held by BaseObservable, which is not
 * Serializable, so a serialized copy carries none.
 */
package cn.torvotra.vehiclecheck.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.torvotra.vehiclecheck.enums.DeviceAddressType

import com.google.gson.reflect.TypeToken
import com.zensalin.libcore.utils.DateUtil
import com.zensalin.libcore.utils.JsonUtil
import com.zensalin.libcore.utils.oss.OSSClientUtil

import java.io.Serializable
import java.util.Date

class DeviceInfoBean : BaseObservable(), Serializable {

    //设备位置
    @get:Bindable
    var address: String? = null
        set(value) {
            field = value
            // notifyChange signals that every property changed, not just this one, so computed
            // getters such as imageUrl and addressTypeStr also refresh in bound views.
            notifyChange()
        }

    @get:Bindable
    var addressTypeStr: String? = null
        get() {
            // Scans DeviceAddressType in order for the entry whose value equals addressType; with
            // the default addressType of 1, a fresh bean shows the title of the entry valued 1.
            DeviceAddressType.values().forEach {
                if (it.value == addressType) {
                    return it.title
                }
            }
            // Reached when no entry matches, including when addressType is null; the backing field
            // is never read, so assigning this property does not change what it returns.
            return null
        }

    @get:Bindable
    var allocateDate: Date? = null //设备分配时间
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Formatted from allocateDate on every read, ignoring any assigned value; overdueDateStr and
     * productionDateStr work the same way.
     */
    var allocateDateStr: String? = null
        get() = DateUtil.formatDateStr2Desc(allocateDate, "yyyy-MM-dd")

    /**
     * 设备检查项配置
     */
    @get:Bindable
    var deviceCheckConfig: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Re-parses the deviceCheckConfig JSON on every read, so a loop should keep the result; the
     * TypeToken carries the element type to the parser.
     */
    var deviceCheckConfigJson: List<DeviceInspectingContentBean>? = null
        get() = JsonUtil.fromJson(
            deviceCheckConfig,
            object : TypeToken<List<DeviceInspectingContentBean>>() {})

    @get:Bindable
    var deviceImg: String? = null //设备图片路径
        set(value) {
            field = value
            notifyChange()
        }


    /**
     * Built from deviceImg on every read; bound views update it only because deviceImg's setter
     * calls notifyChange.
     */
    @get:Bindable
    var imageUrl: String? = null
        get() = OSSClientUtil.getObjectUrl(deviceImg)

    @get:Bindable
    var deviceType: String? = null //设备类型
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    var dutyUserId: String? = null //责任人id
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    var dutyUserName: String? = null //责任人姓名
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    var id: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    var lastCheckTime: Date? = null//巡检时间
        set(value) {
            field = value
            notifyChange()
        }

    var lastCheckTimeStr: String? = null
        get() {
            // Copied to a local so the null check smart-casts, which the mutable property itself
            // cannot.
            val lastCheckTime = this.lastCheckTime
            if (lastCheckTime != null) {
                return DateUtil.formatDateStr2Desc(lastCheckTime, "yyyy-MM-dd")
            }
            // Returned when lastCheckTime is null, meaning the device has not been inspected yet.
            return "未巡检"
        }

    @get:Bindable
    var lat: Double? = null //纬度
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    var lon: Double? = null // 经度
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    var name: String? = null //设备名称
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    var overdueDate: Date? = null//设备过期时间
        set(value) {
            field = value
            notifyChange()
        }

    var overdueDateStr: String? = null
        get() = DateUtil.formatDateStr2Desc(overdueDate, "yyyy-MM-dd")

    @get:Bindable
    var phone: String? = null //设备联系电话
        set(value) {
            field = value
            notifyChange()
        }

    //设备生产日期
    @get:Bindable
    var productionDate: Date? = null
        set(value) {
            field = value
            notifyChange()
        }

    var productionDateStr: String? = null
        get() = DateUtil.formatDateStr2Desc(productionDate, "yyyy-MM-dd")

    @get:Bindable
    var remark: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    //替换设备id
    @get:Bindable
    var replaceDeviceId: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    var selfNumber: String? = null //设备自编号
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    var specs: String? = null //型号规格
        set(value) {
            field = value
            notifyChange()
        }

    //设备状态
    @get:Bindable
    var state: Int? = null
        set(value) {
            field = value
            notifyChange()
        }

    //所属单位编号
    @get:Bindable
    var unitId: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    //所属单位名称
    @get:Bindable
    var unitName: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    var vehicleId: String? = null // 绑定车辆id
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Defaults to 干粉 (dry powder) until another model is assigned.
     */
    @get:Bindable
    var model: String? = "干粉" // 型号
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    var addressType: Int? = 1 //位置类型
        set(value) {
            field = value
            notifyChange()
        }


}
