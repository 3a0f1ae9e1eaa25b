/*
 * Holds one person's attendance details as a Serializable object whose fields are all nullable and
 * stay null until set.
 */
package cn.torvotra.vehiclecheck.bean

import java.io.Serializable

class AttenceUserInfo:Serializable {
    var userId:String?=null
    var jobNumber:String?=null
    var name:String?=null
    var type: Int?=null
    //1非行车2行车
    var attenceTime:String?=null
    var attenceUserId:String?=null
    var lineId:String?=null
    var lineNumber:String?=null
    var vechileNumber:String?=null
}
