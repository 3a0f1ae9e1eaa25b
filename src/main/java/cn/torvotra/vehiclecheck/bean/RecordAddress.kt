/*
 * Holds one place visited in a travel record; every field may be null.
 */
package cn.torvotra.vehiclecheck.bean

class RecordAddress {
    // 返乡人员记录id
    var id: Int? = null

    // 所到之地
    var name: String? = null

    // 最后到达时间
    var lastTime: String? = null
}
