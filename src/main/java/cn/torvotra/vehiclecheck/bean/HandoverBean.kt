/*
 * Holds a handover's declared report records and problems; both lists may be null.
 */
package cn.torvotra.vehiclecheck.bean

data class HandoverBean(
        var lbDeclare: List<ReportRecordBean>? = null,
        var lbProblem: List<LbProblem>? = null

)
