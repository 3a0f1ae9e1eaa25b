/*
 * Kinds of check step in a check flow. Each step carries an integer appType (CheckFlowBean.appType,
 * the menu selection value and the server's appType); value() gives that integer and valueOf(Int)
 * maps it back, with null for an integer that names no step.
 */
package cn.torvotra.vehiclecheck.enums

enum class CheckFlowAppTypeEnum(private val type: Int) {
    NONE(0),
    TEMPERATURE(1),//体温检测
    BLOOD(2),//血压检测
    ALCOHOL(3),//酒精检测
    ROUTINE(4),//开班例保
    ASK(5),//问询
    SAFEINFORM(6),//告知承诺
    THREE_VIOLATION(7),//三违
    START_THREE_VIOLATION(8),//开班三违
    END_THREE_VIOLATION(9),//收班三违
    ACCEPT_VEHICLE(10),//接车例保
    AUDIT_RESULT(11),//审核结果
    END_TEMPERATURE(12);//收班体温

    fun value(): Int {
        return type
    }

    companion object {
        @JvmStatic
        fun valueOf(value: Int): CheckFlowAppTypeEnum? {
            for (item in values()) {
                if (item.type == value) {
                    return item
                }
            }
            return null
        }
    }
}
