/*
 * Bundles the questions for a routine check with the user and vehicle type.
 */
package cn.torvotra.vehiclecheck.bean

data class RoutineMaintenance(
    val question: List<AskQuestionBean>,
    val userName: String?,
    val userId: String?,
    // 车辆类型 Sedan-轿车(轿车),Bus-客运大巴(大型客车),VanPassenger-面包车(小型客车)
    val vehicleType: String?
)
