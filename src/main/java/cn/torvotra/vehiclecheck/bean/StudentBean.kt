/*
 * Holds one student's attendance record, including a boarding type, times and status, plus three
 * image fields whose stored values are turned into thumbnail URLs whenever they are read.
 */
package cn.torvotra.vehiclecheck.bean

import com.zensalin.libcore.utils.oss.OSSClientUtil

/**
 * The three image properties are declared in the body, so equals, hashCode, copy and toString
 * ignore them and copy leaves them null.
 */
data class StudentBean(
    val name:String? = null,
    val type:Int = 0,//0上车 1下车
    val organizationName:String? = null,
    val jobNumber:String? = null,
    val attenceTime:String? = null,
    val attenceStartTime:String? = null,
    val attenceEndTime:String? = null,
    val userId:String? = null,
    val attenceStatus:Int = 0//0在车上 1在家
) {
    // Image getters return a 100px thumbnail URL of the stored image
    var headImg:String? = null
        get() = OSSClientUtil.getImageThumbnailUrl(field, 100)
    /**
     * Only the raw value is stored, so assigning a value read from one bean to another applies the
     * thumbnail conversion a second time.
     */
    var attenceStartUrl:String? = null //第一次出车的url
        get() = OSSClientUtil.getImageThumbnailUrl(field, 100)
    var attenceEndUrl:String? = null
        get() = OSSClientUtil.getImageThumbnailUrl(field, 100)
}
