/*
 * Holds one menu entry's icon, background colour, title and path.
 */
package cn.torvotra.common.bean

data class MenuItem(
    val iconId: Int,
    val bgColor: Int,
    val title: String,
    val path: String
)
