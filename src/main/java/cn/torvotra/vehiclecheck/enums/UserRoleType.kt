/*
 * Station (岗位) of an account, keyed by the account's integer type. valueOf(Int) maps the type
 * to its constant and throws IllegalArgumentException for a type with no constant; the card
 * screen shows the constant's name as the station label.
 */
package cn.torvotra.vehiclecheck.enums

enum class UserRoleType(val type: Int) {
    驾驶员(0),
    乘务员(1),
    调度员(2),
    安全员(3),
    管理员(4);

    companion object {
        @JvmStatic
        fun valueOf(type: Int): UserRoleType {
            return values().firstOrNull { it.type == type }
                ?: throw IllegalArgumentException("No UserRoleType for type $type")
        }
    }
}
