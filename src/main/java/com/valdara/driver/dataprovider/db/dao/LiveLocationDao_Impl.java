/*
 * Keeps a local log of location fixes in live_location_table, where latitude, longitude, bearing
 * and update time are all stored as text, using the Room database passed to the constructor. The
 * constructor builds a plain insert, a delete by id and a delete of all rows, and each write runs
 * in a transaction of its own. insert returns the id of the new row. getAll loads every row into a
 * LiveLocationTable array, and getLocationCount returns only the number of rows, so callers can
 * check how large the log is without loading it.
 */
package com.valdara.driver.dataprovider.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valdara.driver.dataprovider.db.tables.LiveLocationTable;

import java.util.Collections;
import java.util.List;

public final class LiveLocationDao_Impl implements LiveLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LiveLocationTable> __insertionAdapterOfLiveLocationTable;

  private final EntityDeletionOrUpdateAdapter<LiveLocationTable> __deletionAdapterOfLiveLocationTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LiveLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveLocationTable = new EntityInsertionAdapter<LiveLocationTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a unique or primary-key constraint fail and throw,
        // where the image and parent tables would replace the old row. The surrounding transaction
        // is then rolled back in insert.
        return "INSERT OR ABORT INTO `live_location_table` (`id`,`latitude`,`longitude`,`bearing`,`updatetime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveLocationTable value) {
        // Coordinates, bearing and time are bound with bindString, so SQLite stores them as text,
        // and any null value becomes SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLongitude());
        }
        if (value.getBearing() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBearing());
        }
        if (value.getUpdatetime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatetime());
        }
      }
    };
    this.__deletionAdapterOfLiveLocationTable = new EntityDeletionOrUpdateAdapter<LiveLocationTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `live_location_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveLocationTable value) {
        // A null id binds NULL, and `id = NULL` never matches, so such an entity deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_location_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LiveLocationTable livelocations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the inserted row. The value is returned
      // only after the transaction is marked successful, and the commit happens in the finally
      // block.
      long _result = __insertionAdapterOfLiveLocationTable.insertAndReturnId(livelocations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LiveLocationTable... livelocations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every given entity is deleted one by one inside this single transaction, so the whole
      // batch commits or none of it does. An empty array does nothing.
      __deletionAdapterOfLiveLocationTable.handleMultiple(livelocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally so that Room can reuse the compiled statement. Without
    // the release, each later call would compile a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveLocationTable[] getAll() {
    // There is no ORDER BY, so rows come back in the order SQLite yields them, and an empty table
    // gives a zero-length array. The finally block closes the cursor and returns the query to
    // Room's pool even if reading a row throws.
    final String _sql = "SELECT * FROM live_location_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
      final int _cursorIndexOfUpdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatetime");
      // The array is sized from getCount() before iterating, and each moveToNext fills the next
      // slot.
      final LiveLocationTable[] _result = new LiveLocationTable[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final LiveLocationTable _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpBearing;
        if (_cursor.isNull(_cursorIndexOfBearing)) {
          _tmpBearing = null;
        } else {
          _tmpBearing = _cursor.getString(_cursorIndexOfBearing);
        }
        final String _tmpUpdatetime;
        if (_cursor.isNull(_cursorIndexOfUpdatetime)) {
          _tmpUpdatetime = null;
        } else {
          _tmpUpdatetime = _cursor.getString(_cursorIndexOfUpdatetime);
        }
        _item = new LiveLocationTable(_tmpId,_tmpLatitude,_tmpLongitude,_tmpBearing,_tmpUpdatetime);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getLocationCount() {
    // count(*) returns exactly one row, holding 0 for an empty table, so the else branch that
    // returns 0 covers only a cursor with no rows at all.
    final String _sql = "select count(*) from live_location_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because none of the table's columns needs a Room type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
