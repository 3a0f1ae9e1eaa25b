/*
 * Declares the Retrofit endpoints the app uses to reach its backend: attendance and pre-departure
 * checks, the kt health, promise and routine flow, course attendance, and device registration and
 * inspection. Retrofit builds an implementation of the interface at runtime. Each method turns its
 * arguments into one HTTP request, and a relative path is resolved against that Retrofit
 * instance's base URL, with the iov and sso prefixes choosing the backend area. Every call returns
 * an RxJava Observable that sends nothing until it is subscribed, then emits one decoded response
 * or an error. Most replies are wrapped in BaseBean, with BasePageBean inside for paged lists;
 * some declare only Object or a raw BaseBean.
 */
package cn.torvotra.vehiclecheck.apis;

import cn.torvotra.common.bean.AppAccountInfo;
import cn.torvotra.vehiclecheck.bean.AlcoholInfoBean;
import cn.torvotra.vehiclecheck.bean.AskQuestionBean;
import cn.torvotra.vehiclecheck.bean.AttenceUserInfo;
import cn.torvotra.vehiclecheck.bean.BloodPressureBean;
import cn.torvotra.vehiclecheck.bean.CheckAuditBean;
import cn.torvotra.vehiclecheck.bean.CourseInfoBean;
import cn.torvotra.vehiclecheck.bean.CourseTimeBean;
import cn.torvotra.vehiclecheck.bean.DeviceDutyUserBean;
import cn.torvotra.vehiclecheck.bean.DeviceInfoBean;
import cn.torvotra.vehiclecheck.bean.DeviceInspectingBean;
import cn.torvotra.vehiclecheck.bean.DeviceTypeBean;
import cn.torvotra.vehiclecheck.bean.HandoverBean;
import cn.torvotra.vehiclecheck.bean.KTDriverConfig;
import cn.torvotra.vehiclecheck.bean.KTFaceSearchResult;
import cn.torvotra.vehiclecheck.bean.KTHealthInfo;
import cn.torvotra.vehiclecheck.bean.KTPersonResult;
import cn.torvotra.vehiclecheck.bean.KTPromiseResult;
import cn.torvotra.vehiclecheck.bean.KTRoutineResult;
import cn.torvotra.vehiclecheck.bean.KTSearchVehicleResult;
import cn.torvotra.vehiclecheck.bean.KTSelfReportAuth;
import cn.torvotra.vehiclecheck.bean.KTVehicleQuery;
import cn.torvotra.vehiclecheck.bean.LineBean;
import cn.torvotra.vehiclecheck.bean.OrgTreeBean;
import cn.torvotra.vehiclecheck.bean.ReportRecordBean;
import cn.torvotra.vehiclecheck.bean.RoutineMaintenance;
import cn.torvotra.vehiclecheck.bean.StudentBean;
import cn.torvotra.vehiclecheck.bean.TellConfigBean;
import cn.torvotra.vehiclecheck.bean.TellInfoBean;
import cn.torvotra.vehiclecheck.bean.TemperatureBean;
import cn.torvotra.vehiclecheck.bean.UserInfoBean;
import cn.torvotra.vehiclecheck.bean.VehicleInfo;

import com.google.gson.JsonObject;
import com.zensalin.libcore.bean.BaseBean;
import com.zensalin.libcore.bean.BasePageBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Apis {

    /**
     * The annotation holds an absolute URL, so this request ignores the base URL and goes to an
     * outside host. The body is declared as String, which Retrofit's built-in converters cannot
     * produce. The instance serving this interface therefore needs a converter that yields plain
     * strings, as noPermissionCheck also does.
     */
    @GET("https://www.baidu.com")
    Observable<String> connectBaidu();

    /**
     * 检查无需权限的接口
     *
     * @return
     */
    @GET("iov/versionApi/getSqlDate")
    Observable<String> noPermissionCheck();

    /**
     * 查询当前组织架构树
     *
     * @return
     */
    @GET("iov/api/unit/userOrgTree")
    Observable<BaseBean<OrgTreeBean>> getOrgTree();

    /**
     * 查询审核列表
     *
     * @param body
     * @return
     */
    @POST("iov/api/dispatch/audit")
    Observable<BaseBean<BasePageBean<CheckAuditBean>>> getAuditList(@Body JsonObject body);

    /**
     * Posts the audit decision under the attence path, not the dispatch path used by getAuditList.
     * Its data type is Object, so callers get no typed payload and should rely only on the
     * BaseBean wrapper.
     */
    @POST("iov/api/attence/submit")
    Observable<BaseBean<Object>> submitAudit(@Body JsonObject body);

    /**
     * Shares the dispatch prefix with getAuditList and, like submitAudit, declares an Object
     * payload. The two submit methods hit different endpoints, so the choice between them decides
     * which server action runs. Neither enforces the body fields it needs.
     */
    @POST("iov/api/dispatch/departureAudit")
    Observable<BaseBean<Object>> submitAuditStatus(@Body JsonObject body);

    /**
     * 查询上车流程
     *
     * @param body
     * @return
     */
    @POST("iov/api/content/attenceInfo")
    Observable<BaseBean<UserInfoBean>> getCheckFlow(@Body JsonObject body);

    /**
     * 延误上车信息
     *
     * @param body
     * @return
     */
    @POST("iov/api/user/failUserInfo")
    Observable<BaseBean<AttenceUserInfo>> worknoAttendance(@Body JsonObject body);

    /**
     * 自定义提示语
     *
     * @return
     */
    @GET("iov/api/dispatch/getTellConfig")
    Observable<BaseBean<List<TellConfigBean>>> getTellConfig();

    /**
     * 设置自定义提示语
     *
     * @param json
     * @return
     */
    @POST("iov/api/dispatch/updateTellConfig")
    Observable<BaseBean<Object>> setTellConfig(@Body JsonObject json);

    /**
     * 查询车辆对应的线路车辆信息
     *
     * @param vehicleNum
     * @return
     */
    @GET("iov/api/unit/vehicle")
    Observable<BaseBean<VehicleInfo>> searchVehicleNum(@Query("selfNumber") String vehicleNum);

    /**
     * 根据id查询线路信息
     *
     * @param id
     * @return
     */
    @GET("iov/api/user/lineInfo/{id}")
    Observable<BaseBean<List<LineBean>>> getLineInfo(@Path("id") String id);

    /**
     * 根据导入文件，注册人员信息
     *
     * @return
     */
    @POST("sso/api/user/registPeople")
    Observable<BaseBean<Object>> registPeople(@Body JsonObject body);

    /**
     * 注册考特人员信息
     *
     * @return
     */
    @POST("sso/api/user/registerKtPeople")
    Observable<BaseBean<Object>> registKtPeople(@Body JsonObject body);

    /**
     * 上传图片
     *
     * @return
     */
    @Multipart
    @POST("iov/api/attence/fileUpload")
    Observable<BaseBean<String>> uploadFile(@Part MultipartBody.Part imgs);

    /**
     * 上传人员图片
     *
     * @return
     */
    @Multipart
    @POST("iov/imDrivers/upload")
    Observable<BaseBean<String>> uploadPersonImageFile(@Part MultipartBody.Part imgs);

    /**
     * 提交首车灯光信息
     *
     * @return
     */
    @POST("iov/api/attence/printSubmit")
    Observable<BaseBean<Object>> submitPrintStatus(@Body JsonObject body);

    /**
     * 提交旧减速标线信息（宣布信号机）
     *
     * @return
     */
    @POST("iov/api/attence/lbSubmit")
    Observable<BaseBean<Object>> lbSubmit(@Body JsonObject body);

    /**
     * 提交上车打卡报备信息
     *
     * @return
     */
    @POST("iov/api/attence/declareSubmit")
    Observable<BaseBean<Object>> submitReport(@Body JsonObject body);

    /**
     * 提交新减速标线信息（减速标志、ETC）
     *
     * @return
     */
    @POST("iov/api/attence/sblbSubmit")
    Observable<BaseBean<Object>> sblbSubmit(@Body JsonObject body);

    /**
     * 提交车辆问题处理信息
     *
     * @return
     */
    @POST("iov/api/attence/lbSolvedSubmit")
    Observable<BaseBean<Object>> submitProblemInfoForFixed(@Body HashMap<String,Object> params);

    /**
     * 提交尚未处理车辆问题信息
     *
     * @return
     */
    @POST("iov/api/attence/sbswpSubmit")
    Observable<BaseBean<Object>> sbswpSubmit(@Body JsonObject body);

    /**
     * 提交首车风雨窗信息
     *
     * @return
     */
    @POST("iov/api/attence/swpSubmit")
    Observable<BaseBean<Object>> swpSubmit(@Body JsonObject body);

    /**
     * 提交首车问答信息
     *
     * @return
     */
    @POST("iov/api/attence/wxSubmit")
    Observable<BaseBean<Object>> wxSubmit(@Body JsonObject body);

    /**
     * 提交首车遥控器电量信息
     *
     * @return
     */
    @POST("iov/api/attence/tellSubmit")
    Observable<BaseBean<Object>> tellSubmit(@Body JsonObject body);

    /**
     * 提交首车车内温度信息
     *
     * @return
     */
    @POST("iov/api/attence/temperatureSubmit")
    Observable<BaseBean<Object>> temperatureSubmit(@Body JsonObject body);

    /**
     * 提交首车血压信息
     *
     * @return
     */
    @POST("iov/api/attence/xyxlSubmit")
    Observable<BaseBean<Object>> xyxlSubmit(@Body JsonObject body);

    /**
     * 提交首车酒精信息
     *
     * @return
     */
    @POST("iov/api/attence/drinkSubmit")
    Observable<BaseBean<Object>> drinkSubmit(@Body JsonObject body);

    /**
     * 查询固定并处理的车辆信息
     *
     * @return
     */
    @POST("iov/api/content/problemInfo")
    Observable<BaseBean<HandoverBean>> getProblemInfoByVehicleNum(@Body JsonObject body);

    /**
     * 查询旧减速标线信息（宣布信号机）
     *
     * @return
     */
    @POST("iov/api/content/lbInfo")
    Observable<BaseBean<RoutineMaintenance>> getLbInfo(@Body JsonObject body);

    /**
     * 查询新减速标线信息（减速标志、ETC）
     *
     * @return
     */
    @POST("iov/api/content/sblbInfo")
    Observable<BaseBean<RoutineMaintenance>> getSbLbInfo(@Body JsonObject body);

    /**
     * 查询首车风雨窗状态信息
     *
     * @return
     */
    @POST("iov/api/content/swpInfo")
    Observable<BaseBean<RoutineMaintenance>> getSWPInfo(@Body JsonObject body);

    /**
     * 查询首车问卷信息
     *
     * @return
     */
    @POST("iov/api/content/wxInfo")
    Observable<BaseBean<List<AskQuestionBean>>> getWxInfo(@Body JsonObject body);

    /**
     * 查询尚未处理车辆信息
     *
     * @return
     */
    @POST("iov/api/content/sbswpInfo")
    Observable<BaseBean<RoutineMaintenance>> getSBSWPInfo(@Body JsonObject body);

    /**
     * 查询首车电量信息
     *
     * @return
     */
    @POST("iov/api/content/tellInfo")
    Observable<BaseBean<TellInfoBean>> getTellInfo(@Body JsonObject body);

    /**
     * 查询首车车内温度信息
     *
     * @return
     */
    @POST("iov/api/content/temperatureInfo")
    Observable<BaseBean<TemperatureBean>> getTemperatureInfo(@Body JsonObject body);

    /**
     * 查询首车血压信息
     *
     * @return
     */
    @POST("iov/api/content/xyxlInfo")
    Observable<BaseBean<BloodPressureBean>> getXyxlInfo(@Body JsonObject body);

    /**
     * 查询首车酒精含量信息
     *
     * @return
     */
    @POST("iov/api/content/drinkInfo")
    Observable<BaseBean<AlcoholInfoBean>> getDrinkInfo(@Body JsonObject body);

    /**
     * 查询报备信息
     *
     * @return
     */
    @POST("iov/api/content/declareInfo")
    Observable<BaseBean<List<ReportRecordBean>>> reportRecord(@Body JsonObject body);

    /**
     * 查询人员基本信息
     *
     * @param body
     * @return
     */
    @POST("iov/api/user/userBaseInfo")
    Observable<BaseBean<AttenceUserInfo>> userBaseInfo(@Body JsonObject body);

    /**
     * 课程信息列表
     *
     * @param body
     * @return
     */
    @POST("iov/trainApi/courseAttence/getCourse")
    Observable<BaseBean<BasePageBean<CourseInfoBean>>> getCourseList(@Body JsonObject body);

    /**
     * 课程时间列表
     *
     * @param body
     * @return
     */
    @POST("iov/trainApi/courseAttence/getCourseClass")
    Observable<BaseBean<List<CourseTimeBean>>> getCourseClass(@Body JsonObject body);

    /**
     * 根据课程查询学生信息
     *
     * @param body
     * @return
     */
    @POST("iov/trainApi/courseAttence/getCourseUser")
    Observable<BaseBean<BasePageBean<StudentBean>>> getCourseUsers(@Body JsonObject body);

    /**
     * 课程考勤打卡
     *
     * @param body
     * @return
     */
    @POST("iov/trainApi/courseAttence/clockIn")
    Observable<BaseBean<StudentBean>> attendance(@Body JsonObject body);

    /**
     * 学员信息列表
     * @param body
     * @return
     */
    @POST("iov/courseUser/listByOrg")
    Observable<BaseBean<BasePageBean<DeviceDutyUserBean>>> getCourseUser(@Body JsonObject body);

    /**
     * 根据卡号查询人员信息
     *
     * @param sn
     * @return
     */
    @GET("sso/driverApi/driveBySn/{sn}")
    Observable<BaseBean<AppAccountInfo>> getUserInfoByCardNo(@Path("sn") String sn);

    /**
     * 上传图片到考特
     *
     * @param body
     * @return
     */
    @POST("iov/ktApi/user/register")
    Observable<BaseBean> uploadUserImageToKt(@Body JsonObject body);

    /**
     * 提交签名信息
     *
     * @param body
     * @return
     */
    @POST("iov/ktApi/user/createSign")
    Observable<BaseBean> submitSignInfo(@Body JsonObject body);

    /**
     * 上传考特人脸检测
     *
     * @return
     */
    @POST("iov/ktApi/user/upload")
    Observable<BaseBean<KTFaceSearchResult>> faceSearch(@Body JsonObject body);

    /**
     * 考特设备注册
     *
     * @param body
     * @return
     */
    @POST("iov/ktApi/device/register")
    Observable<BaseBean> ktDeviceRegister(@Body JsonObject body);

    /**
     * 心跳包
     *
     * @param deviceId
     * @return
     */
    @GET("iov/ktApi/device/heartbeat")
    Observable<BaseBean> ktDeviceHeart(@Query("deviceId") String deviceId);

    /**
     * 查询出车承诺信息
     *
     * @param workNum  上车打卡 查询承诺信息
     * @param routeId  上车打卡 查询承诺信息
     * @param vehNum   上车打卡 查询承诺信息
     * @param deviceId 通知设备获取某个人承诺知情同意书
     * @return
     */
    @GET("iov/ktApi/promise/getNotifyInfo")
    Observable<BaseBean<KTPromiseResult>> getPromiseInfo(@Query("workNum") String workNum,
                                                         @Query("routeId") String routeId,
                                                         @Query("vehNum") String vehNum,
                                                         @Query("deviceId") String deviceId,
                                                         @Query("deviceVersion") String deviceVersion);

    /**
     * 通知设备获取某个人承诺知情同意书
     *
     * @param workNum 上车打卡 查询承诺信息
     * @param deviceId 通知设备获取某个人承诺知情同意书
     * @return
     */
    @GET("iov/ktApi/promise/getPromiseInfo")
    Observable<BaseBean<KTPromiseResult>> getPromiseInfoRecord(@Query("workNum") String workNum,
                                                               @Query("deviceId") String deviceId,
                                                               @Query("deviceVersion") String deviceVersion,
                                                               @Query("vehId") String vehId);

    /**
     * 保存出车承诺信息
     *
     * @return
     */
    @POST("iov/ktApi/promise/saveInfo")
    Observable<BaseBean> submitPromiseInfo(@Body JsonObject body);

    /**
     * 提交体温信息
     *
     * @return
     */
    @POST("iov/ktApi/health/temperatureSubmit")
    Observable<BaseBean> submitKTTemp(@Body JsonObject body);

    /**
     * 提交血压信息
     *
     * @return
     */
    @POST("iov/ktApi/health/xyxlSubmit")
    Observable<BaseBean> submitKTxyxl(@Body JsonObject body);

    /**
     * 提交酒精信息
     *
     * @return
     */
    @POST("iov/ktApi/health/drinkSubmit")
    Observable<BaseBean> submitKTAlcohol(@Body JsonObject body);

    /**
     * 同步体温 血压接口
     *
     * @return
     */
    @POST("iov/ktApi/health/copySubmit")
    Observable<BaseBean> copySubmit(@Body KTHealthInfo ktHealthInfo);

    /**
     * 检测当前人员
     *
     * @param workNum
     * @return
     */
    @GET("iov/ktApi/user/getDriver")
    Observable<BaseBean<KTPersonResult>> queryDriverByWorkNum(@Query("workNum") String workNum);

    /**
     * 检测 获取早晚检 灯光辅导信息
     *
     * @param routineType 早晚检 灯光辅导标识
     * @param isCheck  检查或者查看记录
     * @param deviceId  入参
     * @param deviceVersion 入参
     * @return
     */
    @GET("iov/ktApi/routineCheck/getInfo")
    Observable<BaseBean<KTRoutineResult>> getKTRoutineInfo(@Query("workNum") String workNum,
                                                           @Query("routeId") String routeId,
                                                           @Query("vehNum") String vehNum,
                                                           @Query("routineType") int routineType,
                                                           @Query("isCheck") boolean isCheck,
                                                           @Query("deviceId") String deviceId,
                                                           @Query("deviceVersion") String deviceVersion);

    /**
     * 保存 早晚检 灯光辅导信息
     *
     * @return
     */
    @POST("iov/ktApi/routineCheck/saveInfo")
    Observable<BaseBean> submitKTRoutineInfo(@Body JsonObject body);

    /**
     * 查询健康信息
     *
     * @param healthCheckType 业务类型
     * @param workNum
     * @param deviceId
     * @param deviceVersion
     * @param vehId
     * @return
     */
    @GET("iov/ktApi/health/getInfo")
    Observable<BaseBean<KTHealthInfo>> getHealthInfo(@Query("businessType") int healthCheckType,
                                                     @Query("driverId") String workNum,
                                                     @Query("deviceId") String deviceId,
                                                     @Query("deviceVersion") String deviceVersion,
                                                     @Query("vehId") String vehId);


    /**
     * 考特查询自主申报权限
     *
     * @param vehId 车辆ID
     * @param deviceId 设备ID
     * @param deviceVersion 设备程序版本号
     * @return
     */
    @GET("iov/ktApi/selfReportingAuth/getAuth")
    Observable<BaseBean<KTSelfReportAuth>> getSelfReportAuth(@Query("vehId") String vehId,
                                                               @Query("deviceId") String deviceId,
                                                               @Query("deviceVersion") String deviceVersion);

    /**
     *
     * @param driverId 驾驶人ID 可使用工号
     * @param deviceId
     * @param deviceVersion
     * @return
     */
    @GET("iov/ktApi/user/getVehicle")
    Observable<BaseBean<KTVehicleQuery>> getDriverCurrentVehicle(@Query("driverId") String driverId,
                                                                  @Query("deviceId") String deviceId,
                                                                  @Query("deviceVersion") String deviceVersion);

    /**
     *
     * @param vehNum 车牌号
     * @param deviceId 设备ID
     * @param deviceVersion 程序版本
     *
     * @return
     */
    @GET("iov/ktApi/user/searchVehicles")
    Observable<BaseBean<KTSearchVehicleResult>> searchVehicleInfo(@Query("vehNum") String vehNum,
                                                                                        @Query("deviceId") String deviceId,
                                                                                        @Query("deviceVersion") String deviceVersion);

    /**
     *
     * @param driverId 驾驶人ID 可使用工号
     * @param deviceId 设备ID
     * @param deviceVersion 程序版本
     * @return
     */
    @GET("iov/ktApi/selfReportingAuth/getDriverConfig")
    Observable<BaseBean<KTDriverConfig>> getDriverConfig(@Query("driverId") String driverId,
                                                                  @Query("deviceId") String deviceId,
                                                                  @Query("deviceVersion") String deviceVersion);

    /**
     * 查询设备是否已被绑定
     *
     * @param deviceId
     * @return
     */
    @GET("iov/deviceApi/qrCode/{id}")
    Observable<BaseBean<DeviceInfoBean>> getDeviceInfo(@Path("id") String deviceId);

    /**
     * 维保人员登记设备信息
     *
     * @param deviceInfoBean
     * @return
     */
    @POST("iov/deviceApi/submitDevice")
    Observable<BaseBean> registerDeviceInfo(@Body DeviceInfoBean deviceInfoBean);

    /**
     * 设备替换
     *
     * @param deviceInfoBean
     * @return
     */
    @POST("iov/deviceApi/replaceDevice")
    Observable<BaseBean> replaceDevice(@Body DeviceInfoBean deviceInfoBean);

    /**
     * 设备注销
     *
     * @param deviceId
     * @return
     */
    @GET("iov/deviceApi/logOff/{deviceId}")
    Observable<BaseBean> cancellationDevice(@Path("deviceId") String deviceId);

    /**
     * 获取设备类型列表
     *
     * @return
     */
    @GET("iov/deviceType/listAll")
    Observable<BaseBean<List<DeviceTypeBean>>> getDeviceTypeList();

    /**
     * 设备巡检记录提交
     *
     * @param deviceInspecting
     * @return
     */
    @POST("iov/deviceApi/submitCheck")
    Observable<BaseBean> submitDeviceCheck(@Body DeviceInspectingBean deviceInspecting);


    /**
     * 设备巡检历史查询
     *
     * @return
     */
    @POST("iov/deviceApi/deviceCheck")
    Observable<BaseBean<BasePageBean<DeviceInspectingBean>>> getDeviceInspectingList(@Body JsonObject body);

    /**
     * 查询设备列表
     *
     * @param pageNumber 页码
     * @param pageSize   每页数量
     * @return
     */
    @GET("iov/deviceApi/deviceList")
    Observable<BaseBean<BasePageBean<DeviceInfoBean>>> getDeviceList(@Query("pageNumber") Integer pageNumber,
                                                                     @Query("pageSize") Integer pageSize,
                                                                     @Query("address") String cprno);


    /**
     * 设备绑定码替换
     *
     * @param oldId 原设备ID
     * @param id 新设备编码
     * @return
     */
    @GET("iov/deviceApi/replaceQrCode")
    Observable<BaseBean> replaceDeviceQrcode(@Query("oldId") String oldId, @Query("id") String id);

    /**
     * 检查当前人员是否已经今天开过考特
     *
     * @return
     */
    @GET("iov/api/user/getIfKt")
    Observable<BaseBean<Boolean>> checkToKt();
}
