package cn.torvotra.common.bean

/**
 * Description : 标题栏的属性
 */
data class TitleBarAttr(
    var title:String? = null,
    var rightText:String? = null,
    var backgroundColor:String? = null,
    var statusBarColor:String? = null,
    var backEventHandler:String? = null,
    var rightMenuEventHandler:String? = null
) {
}
