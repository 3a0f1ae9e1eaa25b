/*
 * Implements the DAO for UserOfVehicleNumber rows on top of a RoomDatabase: inserts go through a
 * prepared insertion adapter inside a transaction, and lookups by userId and unitId run a
 * parameterized query whose first row is mapped back to an entity. The column order in the insert
 * statement, the bind indices and the entity constructor all follow the table's column order, so a
 * new column must be added in all three places.
 */
package cn.torvotra.vehiclecheck.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.torvotra.vehiclecheck.bean.UserOfVehicleNumber;

@SuppressWarnings("unchecked")
public final class UserOfVechileNumberDao_Impl implements UserOfVechileNumberDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserOfVehicleNumber;

  public UserOfVechileNumberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a second insert with the same userId and unitId overwrite the stored
    // row instead of failing.
    this.__insertionAdapterOfUserOfVehicleNumber = new EntityInsertionAdapter<UserOfVehicleNumber>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserOfVehicleNumber`(`userId`,`unitId`,`vechile_number`,`line_id`,`line_number`,`create_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserOfVehicleNumber value) {
        // Nulls are bound as SQL NULL; for userId and unitId the table's NOT NULL rule then makes
        // SQLite reject the row rather than store it.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitId());
        }
        if (value.getVechileNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVechileNumber());
        }
        if (value.getLineId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLineId());
        }
        if (value.getLineNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLineNumber());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreateTime());
        }
      }
    };
  }

  @Override
  public void insertAll(UserOfVehicleNumber... areas) {
    // One transaction covers the whole array, so either every row is written or, on an exception,
    // none is; an empty call writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserOfVehicleNumber.insert(areas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserOfVehicleNumber queryByUserId(String userId, String unitId) {
    // With a null argument the comparison == NULL is never true in SQL, so no row matches and the
    // method returns null. The composite key already allows at most one match, so LIMIT 1 drops
    // nothing.
    final String _sql = "SELECT * FROM userofvehiclenumber WHERE userId == ? AND unitId == ? LIMIT 1";
    // The statement comes from a shared pool and must be released in the finally block below so it
    // can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_cnTorvotraVehiclecheckBeanUserOfVehicleNumber(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private UserOfVehicleNumber __entityCursorConverter_cnTorvotraVehiclecheckBeanUserOfVehicleNumber(
      Cursor cursor) {
    // getColumnIndex gives -1 for a column absent from the cursor; each such field is then passed
    // as null instead of failing.
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfUnitId = cursor.getColumnIndex("unitId");
    final int _cursorIndexOfVechileNumber = cursor.getColumnIndex("vechile_number");
    final int _cursorIndexOfLineId = cursor.getColumnIndex("line_id");
    final int _cursorIndexOfLineNumber = cursor.getColumnIndex("line_number");
    final int _cursorIndexOfCreateTime = cursor.getColumnIndex("create_time");
    final UserOfVehicleNumber _entity;
    final String _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getString(_cursorIndexOfUserId);
    }
    final String _tmpUnitId;
    if (_cursorIndexOfUnitId == -1) {
      _tmpUnitId = null;
    } else {
      _tmpUnitId = cursor.getString(_cursorIndexOfUnitId);
    }
    final String _tmpVechileNumber;
    if (_cursorIndexOfVechileNumber == -1) {
      _tmpVechileNumber = null;
    } else {
      _tmpVechileNumber = cursor.getString(_cursorIndexOfVechileNumber);
    }
    final String _tmpLineId;
    if (_cursorIndexOfLineId == -1) {
      _tmpLineId = null;
    } else {
      _tmpLineId = cursor.getString(_cursorIndexOfLineId);
    }
    final String _tmpLineNumber;
    if (_cursorIndexOfLineNumber == -1) {
      _tmpLineNumber = null;
    } else {
      _tmpLineNumber = cursor.getString(_cursorIndexOfLineNumber);
    }
    final String _tmpCreateTime;
    if (_cursorIndexOfCreateTime == -1) {
      _tmpCreateTime = null;
    } else {
      _tmpCreateTime = cursor.getString(_cursorIndexOfCreateTime);
    }
    // The constructor argument order must match userId, unitId, vechile_number, line_id,
    // line_number, create_time.
    _entity = new UserOfVehicleNumber(_tmpUserId,_tmpUnitId,_tmpVechileNumber,_tmpLineId,_tmpLineNumber,_tmpCreateTime);
    return _entity;
  }
}
