/*
 * Builds the Room database for a single table, UserOfVehicleNumber, at schema version 2.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates that table
 * and passes create and open events on to registered callbacks; the open-helper factory from the
 * configuration then supplies the actual SQLite helper. The invalidation tracker watches the same
 * table, clearAllTables empties it, and userOfVehicleNumberDao hands out one shared DAO bound to
 * this database.
 */
package cn.torvotra.vehiclecheck.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that a DAO published by one thread is fully visible to other threads in the
  // double-checked lookup below.
  private volatile UserOfVechileNumberDao _userOfVechileNumberDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // userId and unitId are NOT NULL and together form a composite primary key, so each pair
        // holds at most one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserOfVehicleNumber` (`userId` TEXT NOT NULL, `unitId` TEXT NOT NULL, `vechile_number` TEXT, `line_id` TEXT, `line_number` TEXT, `create_time` TEXT, PRIMARY KEY(`userId`, `unitId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string written here must equal the first string passed to RoomOpenHelper;
        // Room compares them on open to detect a stored schema that does not match this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"803d4e2d815ce23ead924335f87006df\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserOfVehicleNumber`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUserOfVehicleNumber = new HashMap<String, TableInfo.Column>(6);
        // The last argument is the column's position in the primary key: 1 for userId, 2 for
        // unitId, and 0 for columns outside the key.
        _columnsUserOfVehicleNumber.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsUserOfVehicleNumber.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 2));
        _columnsUserOfVehicleNumber.put("vechile_number", new TableInfo.Column("vechile_number", "TEXT", false, 0));
        _columnsUserOfVehicleNumber.put("line_id", new TableInfo.Column("line_id", "TEXT", false, 0));
        _columnsUserOfVehicleNumber.put("line_number", new TableInfo.Column("line_number", "TEXT", false, 0));
        _columnsUserOfVehicleNumber.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserOfVehicleNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserOfVehicleNumber = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserOfVehicleNumber = new TableInfo("UserOfVehicleNumber", _columnsUserOfVehicleNumber, _foreignKeysUserOfVehicleNumber, _indicesUserOfVehicleNumber);
        final TableInfo _existingUserOfVehicleNumber = TableInfo.read(_db, "UserOfVehicleNumber");
        // Any difference in columns, types, nullability or key order after a migration stops the
        // open with an exception that lists the expected and found schemas.
        if (! _infoUserOfVehicleNumber.equals(_existingUserOfVehicleNumber)) {
          throw new IllegalStateException("Migration didn't properly handle UserOfVehicleNumber(cn.torvotra.vehiclecheck.bean.UserOfVehicleNumber).\n"
                  + " Expected:\n" + _infoUserOfVehicleNumber + "\n"
                  + " Found:\n" + _existingUserOfVehicleNumber);
        }
      }
    }, "803d4e2d815ce23ead924335f87006df", "36609b379bd50e9c6ada9414d1af6dd8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers of UserOfVehicleNumber are told whenever writes through this database touch that
    // table.
    return new InvalidationTracker(this, "UserOfVehicleNumber");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserOfVehicleNumber`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not the delete succeeded. The checkpoint
      // flushes the write-ahead log, and VACUUM, which SQLite refuses inside a transaction, runs
      // only when no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserOfVechileNumberDao userOfVehicleNumberDao() {
    if (_userOfVechileNumberDao != null) {
      return _userOfVechileNumberDao;
    } else {
      synchronized(this) {
        if(_userOfVechileNumberDao == null) {
          _userOfVechileNumberDao = new UserOfVechileNumberDao_Impl(this);
        }
        return _userOfVechileNumberDao;
      }
    }
  }
}
