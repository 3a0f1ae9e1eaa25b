/*
 * Serializable bundle of driver, vehicle and route identifiers with an optional face feature byte
 * array; every other field is non-null.
 */
package cn.torvotra.vehiclecheck.bean

import java.io.Serializable

class KTCheckParam(
        val driverId: String,
        val person: String, //驾驶员姓名
        val workNum: String,//工号
        val carId: String,//车辆id
        val carNum: String,//车牌号
        val routeId: String,//线路id
        val routeCode: String,//线路编码
        val faceFeature:ByteArray?
):Serializable
