/*
 * Holds one node of a resource tree, with nested children in childNodes and a shared background
 * color.
 */
package cn.torvotra.common.bean

import cn.torvotra.common.R

data class SystemResoures (
    val id: String,
    val fkParentId: String,
    val permission: String,
    val name: String,
    val icon: String,
    val value: String,
    val type: Int,
    val sort: Int,
    var childNodes: MutableList<SystemResoures>?
){
    /**
     * Ignores the node's fields and always returns the same color resource.
     */
    fun getBackgroudColorResId():Int{
        return R.color.colorHelper_square_from_ratio_background
    }
}
