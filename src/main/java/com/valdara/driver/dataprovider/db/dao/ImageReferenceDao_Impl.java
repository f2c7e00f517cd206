/*
 * Stores and reads image references (an url, a local file path and an expiry time in epoch
 * milliseconds) in image_reference_table through the Room database passed to the constructor. The
 * constructor prepares four reusable statements: an upsert, a delete by id, a delete of expired
 * rows and a delete of all rows. Each write method runs one of these statements inside a
 * transaction of its own. Both read methods build a pooled query and pass it to the private
 * __query, which turns each cursor row into an ImageReferenceTable and then gives back the cursor
 * and the query.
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

import com.valdara.driver.dataprovider.db.tables.ImageReferenceTable;

import java.util.Collections;
import java.util.List;

/**
 * An image has expired once its expireOn (epoch milliseconds) is before the current time, which is
 * bound as the query's parameter.
 */
public final class ImageReferenceDao_Impl implements ImageReferenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageReferenceTable> __insertionAdapterOfImageReferenceTable;

  private final EntityDeletionOrUpdateAdapter<ImageReferenceTable> __deletionAdapterOfImageReferenceTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExpiredImages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ImageReferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageReferenceTable = new EntityInsertionAdapter<ImageReferenceTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing one on a unique or primary-key
        // constraint removes the old row, and the new values are written in its place.
        // Re-inserting a changed entity therefore overwrites the old row instead of failing.
        return "INSERT OR REPLACE INTO `image_reference_table` (`id`,`url`,`localPath`,`expireOn`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageReferenceTable value) {
        // Values are bound by position in the VALUES list, 1 to 4. A null id, url or localPath is
        // bound as SQL NULL, while expireOn is bound with no null check.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalPath());
        }
        stmt.bindLong(4, value.getExpireOn());
      }
    };
    this.__deletionAdapterOfImageReferenceTable = new EntityDeletionOrUpdateAdapter<ImageReferenceTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `image_reference_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageReferenceTable value) {
        // A null id is bound as NULL, and `id = NULL` is never true in SQL, so such an entity
        // deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllExpiredImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: with 1500 bound, a row with expireOn 1400 is removed and a row with expireOn
        // exactly 1500 is kept, because the comparison is strict.
        final String _query = "DELETE FROM image_reference_table where expireOn < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM image_reference_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ImageReferenceTable image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction commits only if setTransactionSuccessful is reached. If the adapter
      // throws, that call is skipped and endTransaction in the finally block rolls the write back.
      __insertionAdapterOfImageReferenceTable.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ImageReferenceTable... image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per given entity inside this single
      // transaction, so all of the deletes commit or none do. An empty array deletes nothing.
      __deletionAdapterOfImageReferenceTable.handleMultiple(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllExpiredImages() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block so Room can hand the same compiled statement
    // to the next call. A statement that is never released makes later calls compile a fresh one
    // each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExpiredImages.acquire();
    int _argIndex = 1;
    // The cut-off time is read once, before the transaction begins, so rows that reach their
    // expiry while the delete runs stay until the next call.
    _stmt.bindLong(_argIndex, System.currentTimeMillis());
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllExpiredImages.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public ImageReferenceTable[] getAll() {
    // There is no ORDER BY, so the array follows whatever order SQLite yields the rows in.
    final String _sql = "SELECT * FROM image_reference_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public ImageReferenceTable[] getAllExpiredImages() {
    final String _sql = "SELECT * FROM image_reference_table where expireOn < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Each call reads its own clock value, so a row that expires between this read and a later
    // deleteAllExpiredImages is deleted without having been returned here.
    _statement.bindLong(_argIndex, System.currentTimeMillis());
    return __query(_statement);
  }

  /**
   * This is the shared row mapper for both reads. The query's result must contain the columns id,
   * url, localPath and expireOn, or getColumnIndexOrThrow throws. The array is sized from
   * getCount() before the loop and filled in cursor order, so an empty result gives a zero-length
   * array. The finally block closes the cursor and returns the query to Room's pool, even when
   * mapping throws.
   */
  private ImageReferenceTable[] __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfExpireOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOn");
      final ImageReferenceTable[] _result = new ImageReferenceTable[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final ImageReferenceTable _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        final long _tmpExpireOn;
        _tmpExpireOn = _cursor.getLong(_cursorIndexOfExpireOn);
        _item = new ImageReferenceTable(_tmpId,_tmpUrl,_tmpLocalPath,_tmpExpireOn);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because none of the mapped columns needs a Room type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
