/*
 * Holds one course's details and counts in a Serializable data class; every field defaults to
 * null, so an empty instance is valid.
 */
package cn.torvotra.vehiclecheck.bean

import java.io.Serializable

data class CourseInfoBean(
    var id: String? = null,
    var name: String? = null,
    var courseDesc: String? = null,
    var attenceCommand: String? = null,
    var orgnizationName: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var status: Int? = null,
    var personNum: Int?=null,
    var startNum: Int?=null,
    var endNum: Int?=null
) : Serializable
