/*
 * Immutable person record with identity, contact, job and organisation fields plus a photo value.
 */
package cn.torvotra.vehiclecheck.bean

data class KTPerson(
    val Id: Int,
    val name: String,
    val workNum: String,
    val phone: String,
    val jobName: String,
    val deptName: String,
    val orgName: String,
    val idNum: String,
    val photo: String
)
