/*
 * Face search result: an error code and description plus the matched person's name, work number,
 * phone, affiliation, fleet, position and related ids, all defaulting to 0 or empty.
 */
package cn.torvotra.vehiclecheck.bean

class KTFaceSearchResult(
        var errorCode: Int = 0,
        var errorDesc: String = "",
        var userName: String = "",
        var person: String = "",//姓名
        var workNum: String = "",//工号
        var phone: String = "",
        var company: String = "",//归属
        var dept: String = "",//车队
        var position: String = "",//职务
        var orgId: String = "",
        var userId: String = "",
        var personId: String = "",
        var deptId: String = ""
)
