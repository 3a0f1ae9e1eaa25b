/*
 * Room database with a single UserOfVehicleNumber table at schema version 2, exposing its one DAO.
 */
package cn.torvotra.vehiclecheck.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import cn.torvotra.vehiclecheck.bean.UserOfVehicleNumber

@Database(entities = arrayOf(UserOfVehicleNumber::class), version = 2)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userOfVehicleNumberDao(): UserOfVechileNumberDao
}
