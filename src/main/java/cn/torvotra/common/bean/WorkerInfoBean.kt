/*
 * Holds a worker's profile and maps the numeric type code to a role label.
 */
package cn.torvotra.common.bean

class WorkerInfoBean (
    val id: String,
    val name: String,
    val organization: String,
    val organizationName: String,
    val cardNumber: String,
    val bornDate: String,
    val phoneNumber: String,
    val jobNumber: String,
    val imgUrl: String,  // 照片
    val type: Int
){
    fun getTypeStr():String{
        // Codes 0 to 4 have fixed labels, and any other value gets code 0's label.
        return when(type){
            0 -> "调度员"
            1 -> "驾驶员"
            2 -> "安全值班"
            3 -> "安保人员"
            4 -> "管理人员"
            else -> "调度员"
        }
    }
}
