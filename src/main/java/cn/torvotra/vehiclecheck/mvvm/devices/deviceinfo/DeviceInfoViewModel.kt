/*
 * Backs a device detail screen. Setting an id through setDevicesId fetches the device, publishes
 * it in deviceInfo and flattens it into attrList as labelled rows, which itemBinding renders. Each
 * successful fetch also recomputes hasAddInspectingPermission from the stored account, isScan and
 * the device state, so isScan must be set before the id. Cancellation and QR-code replacement send
 * a request and then reload the device. The click handlers either route to other screens with the
 * current id or send bus events to the view.
 */
package cn.torvotra.vehiclecheck.mvvm.devices.deviceinfo

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.torvotra.common.bean.AppAccountInfo
import cn.torvotra.common.config.PermissionConfig
import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.DeviceAttrPair
import cn.torvotra.vehiclecheck.bean.DeviceInfoBean
import cn.torvotra.vehiclecheck.bean.DeviceInspectingContentBean

import com.alibaba.android.arouter.launcher.ARouter
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.DateUtil
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.disposables.Disposable

import java.io.Serializable

import me.tatarka.bindingcollectionadapter2.ItemBinding

class DeviceInfoViewModel(val app: Application) : BaseViewModel(app) {
    val apis: Apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    private val appPreferencesHelper  = AppPreferencesHelper.getInstance(getApplication())
    /**
     * Holds the id last given to setDevicesId and is sent as both the query and route argument; it
     * is still null if queryDeviceInfo runs before setDevicesId.
     */
    var deviceId: String? = null
    var deviceInfo = MutableLiveData<DeviceInfoBean>()
    /**
     * Only read inside the fetch's success callback, so changing it later has no effect until the
     * next fetch.
     */
    var isScan: Boolean = false
    val attrList = ObservableReplaceArrayList<DeviceAttrPair>()
    val itemBinding = ItemBinding.of<Any>(BR.item, R.layout.item_device_info_attr)
    /**
     * Reassigned only when stored account info exists; otherwise it keeps its previous value,
     * initially false.
     */
    val hasAddInspectingPermission = MutableLiveData(false)

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Storing the id immediately triggers a fetch; changeQRCode reuses this to reload under the
     * new id.
     */
    fun setDevicesId(id: String) {
        deviceId = id
        queryDeviceInfo()
    }

    fun queryDeviceInfo() {
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.getDeviceInfo(deviceId))
                .subscribe(object : RxResultSubscriber<DeviceInfoBean>() {
                    override fun start(d: Disposable?) {
                        showDialog()
                    }

                    override fun error(code: Int, msg: String?) {
                        // The error path also marks loading as SUCCESS, so the screen leaves its
                        // loading state even on failure, while deviceInfo keeps its old value.
                        setLoadingstate(LoadingStateEnum.SUCCESS)
                        dismissDialog()
                    }

                    override fun success(t: BaseBean<DeviceInfoBean>?) {
                        setLoadingstate(LoadingStateEnum.SUCCESS)
                        dismissDialog()
                        // State 3 is the unregistered case (labelled 未注册 below), which shows a
                        // toast and closes the screen instead of displaying data.
                        if (t?.data?.state != 3) {
                            deviceInfo.value = t?.data
                            convertDeviceAttr(t?.data!!)
                            // The account is read from preferences under APP_ACCOUNT_INFO; if it
                            // is absent the let block is skipped.
                            appPreferencesHelper.getModel("APP_ACCOUNT_INFO",
                                    AppAccountInfo::class.java)
                                    ?.let {
                                        // All three conditions must hold. For example, an access
                                        // list containing SUBMIT_DEVICE_INSPECTING, with isScan
                                        // true and state 2, gives true; the same account with
                                        // state 0 gives false.
                                        hasAddInspectingPermission.value = (it.access
                                            .contains(PermissionConfig.SUBMIT_DEVICE_INSPECTING.value)
                                                && isScan
                                                && ((deviceInfo.value?.state == 1)||(deviceInfo.value?.state == 2)))
                                    }
                        } else {
                            ToastUtil.show("该二维码未注册，请先进行注册")
                            finish()
                        }
                    }
                })
    }

    /**
     * Clearing first makes a refetch replace the rows instead of appending to them. Rows follow a
     * fixed order, null fields produce no row, and the three dates are formatted with the pattern
     * "yyyy-MM-dd".
     */
    fun convertDeviceAttr(deviceInfo: DeviceInfoBean) {
        attrList.clear()
        deviceInfo.id?.let {
            attrList.add(DeviceAttrPair("设备编号", it))
        }
        deviceInfo.name?.let {
            attrList.add(DeviceAttrPair("名称", it))
        }
        deviceInfo.model?.let {
            attrList.add(DeviceAttrPair("型号", it))
        }
        deviceInfo.specs?.let {
            attrList.add(DeviceAttrPair("规格", it))
        }
        deviceInfo.addressType?.let {
            when (it.toInt()) {
                0 -> {
                }
                1 -> {
                }
            }
            // addressType only decides whether this row appears; the text shown comes from
            // addressTypeStr.
            attrList.add(DeviceAttrPair("位置类型", deviceInfo.addressTypeStr))
        }
        deviceInfo.address?.let {
            attrList.add(DeviceAttrPair("使用位置", it))
        }
        deviceInfo.selfNumber?.let {
            attrList.add(DeviceAttrPair("车辆自编号", it))
        }
        deviceInfo.dutyUserName?.let {
            attrList.add(DeviceAttrPair("责任人", it))
        }
        deviceInfo.phone?.let {
            attrList.add(DeviceAttrPair("联系方式", it))
        }
        deviceInfo.productionDate?.let {
            attrList.add(DeviceAttrPair("生产日期",
                    DateUtil.formatDateStr2Desc(it, "yyyy-MM-dd")))
        }
        deviceInfo.overdueDate?.let {
            attrList.add(DeviceAttrPair("过期日期",
                    DateUtil.formatDateStr2Desc(it, "yyyy-MM-dd")))
        }
        deviceInfo.allocateDate?.let {
            attrList.add(DeviceAttrPair("配备日期",
                    DateUtil.formatDateStr2Desc(it, "yyyy-MM-dd")))
        }
        deviceInfo.unitName?.let {
            attrList.add(DeviceAttrPair("所属机构", it))
        }
        // States 0 and 2 pass true as the third argument, while 1 and 3 pass false; any other
        // state adds no status row.
        when (deviceInfo.state) {
            0 -> attrList.add(DeviceAttrPair("设备状态", "注销", true))
            1 -> attrList.add(DeviceAttrPair("设备状态", "正常", false))
            2 -> attrList.add(DeviceAttrPair("设备状态", "异常", true))
            3 -> attrList.add(DeviceAttrPair("设备状态", "未注册", false))
            else -> {
            }
        }
    }

    fun clickPreviewInspecting() {
        ARouter.getInstance()
                .build("/device/inspectinglist")
                .withString("deviceId", deviceId)
                .navigation()
    }

    fun clickAddInspecting() {
        // Copying into an ArrayList gives a Serializable value for the route; a null config yields
        // an empty list.
        val list = ArrayList<DeviceInspectingContentBean>()
        deviceInfo.value?.deviceCheckConfigJson?.forEach {
            list.add(it)
        }
        ARouter.getInstance()
                .build("/device/addinspecting")
                .withSerializable("checkContents", list as Serializable)
                .withString("deviceId", deviceId)
                .navigation()
    }

    /**
     * Only emits a bus event; the replacement itself happens in changeQRCode.
     */
    fun clickChangeQRCode() {
        sendBusEvent("change_qrcode")
    }

    /**
     * Only emits a bus event; the request itself is made by cancellationDevice.
     */
    fun clickCancellationDevice() {
        sendBusEvent("showCancellationDialog")
    }

    fun cancellationDevice() {
        if (deviceInfo.value == null) {
            ToastUtil.show("设备信息为空")
            return
        }
        // Mutates the current bean in place before the request, so LiveData observers are not
        // notified by this line.
        val bean = deviceInfo.value
        val oldState = bean?.state
        deviceInfo.value?.state = 0
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.cancellationDevice(deviceInfo.value?.id))
                .subscribe(object : RxResultSubscriber<Any>() {
                    override fun start(d: Disposable?) {
                        showDialog()
                    }

                    override fun error(code: Int, msg: String?) {
                        oldState?.let { bean?.state = it }
                        ToastUtil.show(msg)
                        dismissDialog()
                    }

                    override fun success(t: BaseBean<Any>?) {
                        ToastUtil.show("注销成功")
                        dismissDialog()
                        // Reloading rebuilds attrList and recomputes the permission from the
                        // server's state.
                        queryDeviceInfo()
                    }
                })

    }

    fun changeQRCode(newId: String?) {
        // Both null and empty ids are rejected before any request is made.
        if (newId.isNullOrEmpty()) {
            ToastUtil.show("新二维码id不能为空")
            return
        }
        if (deviceInfo.value == null) {
            ToastUtil.show("设备信息为空")
            return
        }
        val bean = deviceInfo.value
        val oldState = bean?.state
        deviceInfo.value?.state = 0
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.replaceDeviceQrcode(deviceInfo.value?.id, newId))
                .subscribe(object : RxResultSubscriber<Any>() {
                    override fun start(d: Disposable?) {
                        showDialog()
                    }

                    override fun error(code: Int, msg: String?) {
                        oldState?.let { bean?.state = it }
                        ToastUtil.show(msg)
                        dismissDialog()
                    }

                    override fun success(t: BaseBean<Any>?) {
                        ToastUtil.show("更换成功")
                        dismissDialog()
                        // Switching to newId makes the screen reload and show the device under its
                        // new code.
                        setDevicesId(newId)
                    }
                })
    }

    /**
     * Passes the whole current bean to the register screen; nothing happens while deviceInfo is
     * null.
     */
    fun changeDevice() {
        deviceInfo.value?.let {
            ARouter.getInstance()
                    .build("/device/register")
                    .withSerializable("oldDeviceInfo", it)
                    .navigation()
            ToastUtil.show("请扫描新设备二维码")
        }
    }

    /**
     * Reopens this same info route for the device recorded in replaceDeviceId.
     */
    fun clickDeviceChangeRecord() {
        deviceInfo.value?.let {
            ARouter.getInstance()
                    .build("/device/info")
                    .withString("deviceId", it.replaceDeviceId)
                    .navigation()
        }
    }
}
