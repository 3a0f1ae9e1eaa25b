/*
 * Holds one location problem shown in a list, with a bindable checked flag.
 */
package cn.torvotra.vehiclecheck.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class LbProblem(
    // 位置信息ID
    val id: String?,
    // 位置问题ID
    val questionId: String?,
    // 考勤车辆ID
    val attenceVehicleId: String?,
    // 类型（1巡检、2排故）
    val type: Int?,
    val status: String?,
    // 问题描述
    val questionDesc: String?,

    // 是否选中
    @field:Bindable
    var isChecked: Boolean = false

) : BaseObservable() {

    /**
     * Sets the flag, then notifyChange makes bound views re-read every property, not just this
     * one.
     */
    fun setIsChecked(isChecked: Boolean) {
        this.isChecked = isChecked
        notifyChange()
    }
}
