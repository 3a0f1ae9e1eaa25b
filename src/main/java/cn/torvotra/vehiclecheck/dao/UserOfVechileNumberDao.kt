/*
 * Room DAO for UserOfVehicleNumber rows that looks up the first row matching both a user id and a
 * unit id, and bulk-inserts rows with overwrite.
 */
package cn.torvotra.vehiclecheck.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.torvotra.vehiclecheck.bean.UserOfVehicleNumber

@Dao
interface UserOfVechileNumberDao {
    @Query("SELECT * FROM userofvehiclenumber WHERE userId == :userId AND unitId == :unitId LIMIT 1")
    fun queryByUserId(userId: String, unitId: String): UserOfVehicleNumber?

    /**
     * A row whose key collides with an existing one replaces it instead of aborting the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg userOfVehicleNumber: UserOfVehicleNumber)
}
