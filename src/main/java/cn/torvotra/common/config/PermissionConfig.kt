/*
 * Maps each app permission to its string code, and isSupport tells whether a given code belongs to
 * any of them.
 */
package cn.torvotra.common.config

enum class PermissionConfig(val value: String){
    CHECK("app:check"),
    CHECK_TELLCONFIG("app:check_tellconfig"),
    CHECK_AUDIT("app:check_audit"),
    TRAIN("app:train"),
    PERSON_INPUT("app:personinput"),
    SUBMIT_DEVICE_INSPECTING("cqjc:deviceApi:submitCheck"),
    DEVICE_REGISTER("app:device:register"),
    //巡检设备管理权限
    DEVICE_MANAGER("app:device:manager");

    companion object{
        /**
         * Linear scan with exact, case-sensitive matching: "app:train" gives true, while
         * "APP:TRAIN" or an empty string gives false.
         */
        fun isSupport(permission: String): Boolean {
            values().forEach {
                if(it.value == permission){
                    return true
                }
            }
            return false
        }
    }
}
