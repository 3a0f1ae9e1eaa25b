/*
 * Runs a turn-by-turn navigation screen. It reads a destination and a travel type from the
 * launching intent, gets one position fix from the location client, and asks the navigation engine
 * to plan a route in the background from that fix to the destination. When planning succeeds it
 * starts guidance on the returned path. The activity registers itself for location, navigation,
 * navi-view and independent-route callbacks, so control runs init, then startLocation,
 * onLocationChanged, independentCalculateRoute, onIndependentCalculateSuccess and
 * startNaviWithPath; during guidance the navigation callbacks fill the overlay views. The type
 * field is set once in init and decides driving versus walking for the title, route mode, speed
 * panel and traffic bar.
 */
package cn.torvotra.common.mvvm.navi

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import cn.torvotra.common.R
import cn.torvotra.common.databinding.CommonActivityNaviBinding
import cn.torvotra.common.mvvm.navi.utils.NaviUtil
import cn.torvotra.common.mvvm.navi.view.AMapCameraOverlay
import cn.torvotra.common.mvvm.navi.view.DriveWayLinear
import cn.torvotra.common.mvvm.navi.view.NextTurnTipView
import cn.torvotra.common.mvvm.navi.view.TrafficProgressBar
import cn.torvotra.common.mvvm.navi.view.ZoomInIntersectionView

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapException
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviIndependentRouteListener
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviPathGroup
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviPoi
import com.amap.api.navi.view.AMapModeCrossOverlay
import com.tencent.mmkv.MMKV
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.utils.ToastUtil

/**
 * 导航页面
 */
@Route(path = "/navi/index")
class NaviActivity : BaseMVVMActivity<BaseViewModel>(),
    AMapNaviListener,
    AMapNaviViewListener,
    AMapLocationListener,
    AMapNaviIndependentRouteListener {

    /**
     * Navigation map view taken from the binding; it is forwarded the activity lifecycle calls in
     * init, onResume, onPause and onDestroy.
     */
    private lateinit var mAMapNaviView: AMapNaviView
    private var lat = 0.0 // 终点纬度
    private var lon = 0.0 // 终点经度
    /**
     * Only 0 is treated as driving; any other value takes the walking branches everywhere type is
     * tested.
     */
    private var type = 0 // 0：驾车，1：步行
    /**
     * Shared engine from AMapNavi.getInstance; this activity adds itself as a navigation listener
     * in init and removes itself in onDestroy.
     */
    private lateinit var mAMapNavi: AMapNavi
    /**
     * Created lazily by startLocation and reused on later calls; updates are stopped as soon as a
     * successful fix arrives.
     */
    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    private lateinit var dataBinding: CommonActivityNaviBinding
    /**
     * Order matters: the binding must exist before naviView is read, and the view must receive
     * onCreate with the saved state before initMap configures it.
     */
    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView<CommonActivityNaviBinding>(
            this,
            R.layout.common_activity_navi
        )
        dataBinding.setLifecycleOwner(this)
        dataBinding.topBarLayout.setNavigationOnClickListener {
            finish()
        }

        mAMapNaviView = dataBinding.naviView

        mAMapNaviView.onCreate(savedInstanceState)
        initMap()

        // When the intent has no lat or lon extra, these fixed coordinates are used.
        lat = intent.getDoubleExtra("lat", 29.621826)
        lon = intent.getDoubleExtra("lon", 106.296198)
        type = intent.getIntExtra("type", 0)
        if (type == 0) {
            dataBinding.topBarLayout.findViewById<TextView>(R.id.toolbar_title).text = "驾车导航"
        } else {
            dataBinding.topBarLayout.findViewById<TextView>(R.id.toolbar_title).text = "步行导航"
        }
        try {
            // startLocation sits inside this try, so if engine setup throws an AMapException, no
            // location is requested and no route is planned.
            mAMapNavi = AMapNavi.getInstance(applicationContext)
            mAMapNavi.addAMapNaviListener(this)
            mAMapNavi.setUseInnerVoice(true, false)
            // The speed setting only affects emulated guidance, which
            // onIndependentCalculateSuccess starts when the navi_emulator flag is set.
            mAMapNavi.setEmulatorNaviSpeed(60)
            startLocation()
        } catch (e: AMapException) {
            e.printStackTrace()
        }

        // Shows the whole route on the map without stopping guidance.
        findViewById<ImageView>(R.id.iv_all_preview).setOnClickListener {
            //全览
            mAMapNaviView.displayOverview()
        }
    }

    /**
     * Created in initMap, shown and hidden by showModeCross and hideModeCross, and hidden again in
     * onDestroy.
     */
    private var mModeCrossView: AMapModeCrossOverlay? = null
    /**
     * Drawn by updateCameraInfo on each camera update and destroyed in onDestroy.
     */
    private var cameraOverlay: AMapCameraOverlay? = null

    // 初始化地图
    private fun initMap() {
        // The activity receives the view's callbacks such as onLockMap and onNaviViewLoaded.
        mAMapNaviView.setAMapNaviViewListener(this)
        //设置导航模式
        mAMapNaviView.setNaviMode(0)
        //设置显示模式
        mAMapNaviView.setShowMode(1)
        //设置导航界面下方小灰条信息是否显示
        mAMapNaviView.viewOptions.isLayoutVisible = false
        //关闭缩放按钮
        mAMapNaviView.map.uiSettings.isZoomControlsEnabled = false
        //全览后路径灰色显示
        mAMapNaviView.viewOptions.isAfterRouteAutoGray = true
        //激活自动锁车
        mAMapNaviView.viewOptions.isAutoLockCar = true
        //设置锁车后多少毫秒自动恢复
        mAMapNaviView.viewOptions.lockMapDelayed = 6000
        //设置导航界面属性
        mAMapNaviView.viewOptions = mAMapNaviView.viewOptions
        val mContext: Context = this
        mModeCrossView = AMapModeCrossOverlay(mContext, mAMapNaviView.map)
        if (mModeCrossView != null) {
            val width = mModeCrossView!!.width
            val height = mModeCrossView!!.height
            // Places the overlay at the top-left corner using the overlay's own width and height
            // as the rectangle size.
            mModeCrossView!!.setCrossOverlayLocation(Rect(0, 0, width, height))
        }
        cameraOverlay = AMapCameraOverlay(mContext)
    }

    override fun onResume() {
        super.onResume()
        mAMapNaviView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mAMapNaviView.onPause()
    }

    /**
     * Guidance is stopped and the listener removed so the shared engine no longer calls back into
     * a destroyed activity; the intersection view's resources and both overlays are released
     * afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAMapNaviView.onDestroy()
        stopLocation()
        mlocationClient?.onDestroy()
        mAMapNavi.stopNavi()
        mAMapNavi.removeAMapNaviListener(this)
        if (findViewById<ZoomInIntersectionView>(R.id.mRealCrossView) != null) {
            findViewById<ZoomInIntersectionView>(R.id.mRealCrossView).recycleResource()
        }
        if (mModeCrossView != null) {
            if (mModeCrossView != null) {
                mModeCrossView!!.hideCrossOverlay()
            }
        }
        if (cameraOverlay != null) {
            if (cameraOverlay != null) {
                cameraOverlay!!.destroy()
            }
        }
    }


    //初始化定位
    private fun startLocation() {
        // Client and option objects are kept across calls, and each call reapplies the same
        // settings before starting.
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(application)
        }

        if (mLocationOption == null)
            mLocationOption = AMapLocationClientOption()
        // 设置返回地址信息
        mLocationOption?.isNeedAddress = true
        // The listener is set before startLocation so the first fix reaches onLocationChanged.
        mlocationClient?.setLocationListener(this)
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        // 设置定位间隔,单位毫秒
        mLocationOption?.interval = 1000

        // The options must be handed to the client before startLocation for address lookup, high
        // accuracy and the 1000 ms interval to take effect.
        mlocationClient?.setLocationOption(mLocationOption)
        // 启动定位
        mlocationClient?.startLocation()
    }

    // 停止定位
    private fun stopLocation() {
        mlocationClient?.stopLocation()
    }

    /**
     * A null location is ignored. Error 12 shows the permission hint and returns, and other
     * non-zero codes show the code; in both cases updates keep running at the one-second interval,
     * so the toast can repeat. Code 0 stops updates first, so a route is planned only once per
     * screen.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            if (12 == amapLocation.errorCode) {
                ToastUtil.show("定位失败，请检查是否开启定位权限")
                return
            } else if (amapLocation.errorCode == 0) {
                stopLocation()
                // Start and end points carry only coordinates; the name and id arguments are
                // empty.
                val startPoint = NaviPoi("", LatLng(amapLocation.latitude, amapLocation.longitude), "")
                val endPoint = NaviPoi("", LatLng(lat, lon), "")
                // 出行方式 1：驾车，3：步行
                var routeMode = 1
                if (type == 0) {
                    routeMode = 1
                } else {
                    routeMode = 3
                }
                // Planning runs in the background; because this activity is passed as the
                // listener, the result arrives in onIndependentCalculateSuccess or
                // onIndependentCalculateFail.
                mAMapNavi.independentCalculateRoute(
                    startPoint,
                    endPoint,
                    null,
                    -1,
                    routeMode,
                    this
                )	//后台独立计算路径接口
            } else {
                ToastUtil.show("定位失败，错误码：" + amapLocation.errorCode)
            }
        }
    }

    override fun onCalculateRouteSuccess(p0: IntArray?) {
    }

    override fun onCalculateRouteSuccess(p0: AMapCalcRouteResult?) {
    }

    override fun onCalculateRouteFailure(p0: Int) {
    }

    override fun onCalculateRouteFailure(p0: AMapCalcRouteResult?) {
    }

    override fun onReCalculateRouteForYaw() {
    }

    override fun onReCalculateRouteForTrafficJam() {
    }

    override fun onArrivedWayPoint(p0: Int) {
    }

    override fun onGpsOpenStatus(p0: Boolean) {
    }

    /**
     * Called by the engine during guidance. The speed panel is visible only for driving, and the
     * speed is truncated to a whole number, so 42.8 shows as "42"; a null location leaves the text
     * null.
     */
    override fun onLocationChange(location: AMapNaviLocation?) {

        if (type == 0) {
            findViewById<LinearLayout>(R.id.layout_speed).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_speed).text = location?.speed?.toInt()?.toString()
        } else {
            findViewById<LinearLayout>(R.id.layout_speed).visibility = View.GONE
        }

    }

    /**
     * Refreshes the guidance panel on each engine update; a null update changes nothing. A
     * ready-made turn bitmap is preferred, and the icon type is the fallback when none is
     * supplied.
     */
    override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {

        if (naviInfo != null) {

            if (naviInfo.iconBitmap != null) {
                findViewById<NextTurnTipView>(R.id.icon_next_turn_tip).setImageBitmap(naviInfo.iconBitmap)
            } else {
                findViewById<NextTurnTipView>(R.id.icon_next_turn_tip).setIconType(naviInfo.iconType)
            }
            // 设置道路名
            findViewById<TextView>(R.id.text_next_road_name).text = naviInfo.nextRoadName
            // 设置当前路段剩余距离
            findViewById<TextView>(R.id.text_next_road_distance).text =
                NaviUtil.formatKM(naviInfo.curStepRetainDistance)
            // For driving, the traffic bar receives the current path's total length and the
            // remaining distance, for example 10000 and 2500, together with the engine's traffic
            // statuses; for walking it is hidden.
            if (type == 0) {
                findViewById<TrafficProgressBar>(R.id.mTrafficBarView).visibility = View.VISIBLE
                val naviPath = mAMapNavi.naviPath
                val allLength = naviPath.allLength
                val trafficStatuses = mAMapNavi.getTrafficStatuses(0, 0)
                findViewById<TrafficProgressBar>(R.id.mTrafficBarView).update(
                    allLength,
                    naviInfo.pathRetainDistance,
                    trafficStatuses
                )
            } else {
                findViewById<TrafficProgressBar>(R.id.mTrafficBarView).visibility = View.GONE
            }

            // Distance and time are formatted by NaviUtil before being joined into one summary
            // line.
            val remainDistance: String = NaviUtil.formatKM(naviInfo.pathRetainDistance)
            val remainTime: String = NaviUtil.formatTime(naviInfo.pathRetainTime)

            val remainLightCount = naviInfo.routeRemainLightCount

            // The traffic-light part is added only when lights remain. With 3 lights, the line
            // ends with the distance, the time and "3个红绿灯", each separated by three spaces.
            if (remainLightCount == 0) {
                findViewById<TextView>(R.id.tv_retain_info).text =
                    "剩余$remainDistance   $remainTime"
            } else {
                findViewById<TextView>(R.id.tv_retain_info).text =
                    "剩余$remainDistance   $remainTime   ${remainLightCount}个红绿灯"
            }
        }
    }

    /**
     * Nothing is drawn if the overlay was not created; otherwise the camera markers are drawn on
     * the navigation map.
     */
    override fun updateCameraInfo(aMapCameraInfos: Array<out AMapNaviCameraInfo>?) {
        if (cameraOverlay != null) {
            cameraOverlay!!.draw(mAMapNaviView.map, aMapCameraInfos)
        }
    }

    override fun updateIntervalCameraInfo(
        p0: AMapNaviCameraInfo?,
        p1: AMapNaviCameraInfo?,
        p2: Int
    ) {
    }

    override fun onServiceAreaUpdate(p0: Array<out AMapServiceAreaInfo>?) {
    }

    /**
     * Makes the enlarged-intersection view visible and passes it the engine's intersection image;
     * hideCross hides it again.
     */
    override fun showCross(aMapNaviCross: AMapNaviCross?) {
        findViewById<ZoomInIntersectionView>(R.id.mRealCrossView).visibility = View.VISIBLE
        findViewById<ZoomInIntersectionView>(R.id.mRealCrossView).setIntersectionBitMap(aMapNaviCross)
    }

    override fun hideCross() {
        findViewById<ZoomInIntersectionView>(R.id.mRealCrossView).visibility = View.GONE
    }

    /**
     * Passes the model image buffer to the overlay; if the engine sends no model cross, null is
     * passed.
     */
    override fun showModeCross(aMapModelCross: AMapModelCross?) {
        if (mModeCrossView != null) {
            mModeCrossView!!.showCrossOverlay(aMapModelCross?.picBuf1)
        }
    }

    override fun hideModeCross() {
        if (mModeCrossView != null) {
            mModeCrossView!!.hideCrossOverlay()
        }
    }

    override fun showLaneInfo(
        p0: Array<out AMapLaneInfo>?,
        p1: ByteArray?,
        p2: ByteArray?
    ) {
    }

    /**
     * Shows the lane view and rebuilds it from the given lane info; hideLaneInfo asks the view to
     * hide itself.
     */
    override fun showLaneInfo(aMapLaneInfo: AMapLaneInfo?) {
        findViewById<DriveWayLinear>(R.id.mDriveWayView).visibility = View.VISIBLE
        findViewById<DriveWayLinear>(R.id.mDriveWayView).buildDriveWay(aMapLaneInfo)
    }

    override fun hideLaneInfo() {
        findViewById<DriveWayLinear>(R.id.mDriveWayView).hide()
    }

    override fun notifyParallelRoad(p0: Int) {
    }

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfos: Array<out AMapNaviTrafficFacilityInfo>?) {
    }

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo?) {
    }

    override fun updateAimlessModeStatistics(p0: AimLessModeStat?) {
    }

    override fun updateAimlessModeCongestionInfo(p0: AimLessModeCongestionInfo?) {
    }

    override fun onPlayRing(p0: Int) {
    }

    override fun onNaviRouteNotify(p0: AMapNaviRouteNotifyData?) {
    }

    override fun onGpsSignalWeak(p0: Boolean) {
    }

    override fun onNaviSetting() {
    }

    override fun onNaviCancel() {
    }

    override fun onNaviBackClick(): Boolean {
        return false
    }

    override fun onNaviMapMode(p0: Int) {
    }

    override fun onNaviTurnClick() {
    }

    override fun onNextRoadClick() {
    }

    override fun onScanViewButtonClick() {
    }

    /**
     * Has no body, so lock and unlock notifications from the view are ignored.
     */
    override fun onLockMap(p0: Boolean) {
    }

    /**
     * Has no body, so the view-loaded notification triggers nothing here.
     */
    override fun onNaviViewLoaded() {
    }

    override fun onMapTypeChanged(p0: Int) {
    }

    override fun onNaviViewShowMode(p0: Int) {
    }

    override fun onInitNaviFailure() {
    }

    override fun onInitNaviSuccess() {
    }

    override fun onStartNavi(p0: Int) {
    }

    override fun onTrafficStatusUpdate() {
    }

    override fun onGetNavigationText(p0: Int, p1: String?) {
    }

    override fun onGetNavigationText(p0: String?) {
    }

    override fun onEndEmulatorNavi() {
    }

    override fun onArriveDestination() {
    }

    /**
     * Chooses the guidance mode from the persisted navi_emulator flag, which defaults to false
     * when absent: 2 starts emulated guidance, otherwise 1 starts real guidance on the planned
     * group.
     */
    override fun onIndependentCalculateSuccess(group: AMapNaviPathGroup?) {
        if (MMKV.defaultMMKV().decodeBool("navi_emulator", false)) {
            // 模拟导航
            mAMapNavi.startNaviWithPath(2, group)
        } else {
            mAMapNavi.startNaviWithPath(1, group)
        }
    }

    /**
     * Shows the engine's error code and description; if the result is null, both are printed as
     * "null" in the message.
     */
    override fun onIndependentCalculateFail(routeResult: AMapCalcRouteResult?) {
        ToastUtil.show("路径规划失败，错误码：" + routeResult?.errorCode + ":" + routeResult?.errorDescription)
    }
}
