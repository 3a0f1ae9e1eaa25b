/*
 * Component application entry that records itself in a shared companion field when it is
 * constructed and builds the Room database in onCreate, so database stays null until onCreate has
 * run.
 */
package cn.torvotra.vehiclecheck

import android.annotation.SuppressLint
import android.app.Application
import androidx.room.Room
import cn.torvotra.vehiclecheck.dao.AppDatabase
import com.zensalin.libcore.IComponentApplication

class App : IComponentApplication {
    companion object {
        var _instance: App? = null
    }

    init {
        _instance = this
    }

    var database: AppDatabase? = null
        private set

    private val TAG = "CheckAPP"

    @SuppressLint("CheckResult")
    override fun onCreate(context: Application) {
        database = Room.databaseBuilder(context,
            AppDatabase::class.java, "database-name")
            .build()
    }
}
