/*
 * Room table row linking a user within a unit to a vehicle number and line, with snake_case column
 * names.
 */
package cn.torvotra.vehiclecheck.bean

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows one row per user and unit pair, so inserting the same pair again
 * conflicts.
 */
@Entity(primaryKeys = ["userId","unitId"])
data class UserOfVehicleNumber(
    val userId:String,
    val unitId:String,
    @ColumnInfo(name = "vechile_number")
    val vechileNumber:String?,
    @ColumnInfo(name = "line_id")
    val lineId:String?,
    @ColumnInfo(name = "line_number")
    val lineNumber:String?,
    @ColumnInfo(name = "create_time")
    val createTime:String?
)
