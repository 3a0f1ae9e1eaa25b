package cn.torvotra.common.bean

/**
 * 用户的个人信息
 */
data class AppAccountInfo(
    var id: String,
    var nickname: String,
    var username: String,
    var name: String?,
    var jobNumber: String?,
    var phoneNumber: String?,
    var snOne: String?,
    var snTwo: String?,
    var unitId: String,
    var unitName: String,
    var email: String,
    var sex: Int,
    var type: Int?,
    var birthday: String,
    var address: String,
    var phone: String,
    var access: List<String>,
    var resources: List<SystemResoures>
)
