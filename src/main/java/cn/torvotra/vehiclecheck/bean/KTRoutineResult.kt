/*
 * Holds the reply to a submitted vehicle check; errorCode 0 marks success, and the state fields
 * are strings, not numbers.
 */
package cn.torvotra.vehiclecheck.bean

class KTRoutineResult {
    // 错误代码  0表示成功
    var errorCode = 0

    // 错误信息
    var errorDesc = ""

    // 资源ID
    var resourceId = ""

    // 自检唯一识别id
    var recordId = ""

    // 时间戳值
    var recordTimeStamp: Long = 0

    // 车辆确认状态 2正常
	var confirmState = ""

    // 是否存在故障类型 1:有故障(车检项存在不合格),0:无故障(车检项全部合格)
    var categorys = ""
}
