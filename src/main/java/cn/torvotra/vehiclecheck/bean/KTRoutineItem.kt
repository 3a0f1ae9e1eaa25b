/*
 * Holds one vehicle-check item: its result (null until set, 0 normal, 1 fault), remarks, and the
 * faults linked after checking.
 */
package cn.torvotra.vehiclecheck.bean

class KTRoutineItem {
    // 项目id
    var id = 0

    // 项目描述
    var name = ""

    // 结果 0正常，1故障
    var result: Int? = null

    // 备注
    var remarks = ""

    // 关联故障的类型id
    var faultIds: List<Int>? = null

    // 车检之后，对于故障的状态 1处理中，2已处理
    var handleState = 0

    // 车检之后，故障处理类型  0未处理 ,1:车上处理,2:场站处理,3:救援
    var handleType = 0

    // 车检结束后，关联的故障
    var faulItems: List<KTFault>? = null
}
