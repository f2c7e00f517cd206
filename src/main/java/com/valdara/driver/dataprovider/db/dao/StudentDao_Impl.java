/*
 * Persists and queries student rows in the SQLite table student_table through Room, converting
 * between StudentTable objects and database columns. Whole-row writes go through an insertion
 * adapter and a deletion adapter. Targeted updates reuse one of five shared statements. Each write
 * runs inside a transaction that is marked successful only after the statement executes, so a
 * thrown exception rolls it back. Reads build a pooled RoomSQLiteQuery, bind any parameters, open
 * a cursor, look up column positions by name, then map each row field by field into a new
 * StudentTable, using StatusConverter and APIStatusConverter for the enum-like columns. Every
 * statement and cursor a method takes is returned or closed in a finally block, so failures do not
 * leak pooled resources.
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

import com.valdara.driver.dataprovider.db.tables.APIStatus;
import com.valdara.driver.dataprovider.db.tables.APIStatusConverter;
import com.valdara.driver.dataprovider.db.tables.Status;
import com.valdara.driver.dataprovider.db.tables.StatusConverter;
import com.valdara.driver.dataprovider.db.tables.StudentTable;

import java.util.Collections;
import java.util.List;

/**
 * Implements StudentDao by pairing every DAO method with a fixed SQL string; the column order in
 * those strings, the bind indexes and the StudentTable constructor arguments must all be kept in
 * step when the table changes.
 */
public final class StudentDao_Impl implements StudentDao {
  /**
   * Database handle shared by every method; it supplies transactions, compiled statements and
   * cursors, and all adapters and shared statements below are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole StudentTable row using INSERT OR REPLACE; used only by insert().
   */
  private final EntityInsertionAdapter<StudentTable> __insertionAdapterOfStudentTable;

  /**
   * Deletes rows matched by their id column; used only by delete().
   */
  private final EntityDeletionOrUpdateAdapter<StudentTable> __deletionAdapterOfStudentTable;

  /**
   * Reusable compiled statement that empties student_table; acquired and released around each
   * deleteAll() call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that writes the check-in coordinates, time, manual flag and status; both
   * checkIn() and absent() acquire it.
   */
  private final SharedSQLiteStatement __preparedStmtOfCheckIn;

  /**
   * Reusable statement that writes the check-out coordinates, time, status and manual flag for one
   * id; used by checkOut().
   */
  private final SharedSQLiteStatement __preparedStmtOfCheckOut;

  /**
   * Reusable statement that sets only check_in_api_status for one id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckInApiStatus;

  /**
   * Reusable statement that sets only check_out_api_status for one id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckOutApiStatus;

  /**
   * Builds every adapter and shared statement up front against the given database; no SQL runs
   * here, since each statement is compiled only when first acquired or used.
   */
  public StudentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind callback below must fill placeholders in exactly the column order of the INSERT
    // text; moving a column in one without the other would write values into the wrong columns.
    this.__insertionAdapterOfStudentTable = new EntityInsertionAdapter<StudentTable>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that clashes with a uniqueness
        // constraint and then write the new one, so inserting an entity whose key already exists
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `student_table` (`id`,`student_id`,`name`,`image`,`class`,`division`,`school`,`access_id`,`boarding_sequence`,`location_name`,`location_lat`,`location_long`,`seg_location_lat`,`seg_location_long`,`seg_name`,`seg_loc_name`,`check_in_time`,`check_in_lat`,`check_in_long`,`check_in_manual`,`check_in_api_status`,`check_out_time`,`check_out_lat`,`check_out_long`,`check_out_manual`,`check_out_api_status`,`status`,`segment`,`stop_name`,`material_type`,`barcode_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the 31 fields of one entity to placeholders 1 through 31; boxed fields that are null
      // become SQL NULL, while primitive fields are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, StudentTable value) {
        // A null id is bound as NULL, which lets SQLite pick the value if the column is an integer
        // primary key; a non-null id is written as given and, with REPLACE, overwrites an existing
        // row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getStudentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudentId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getStudentClass() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStudentClass());
        }
        if (value.getStudentDivision() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStudentDivision());
        }
        if (value.getSchool() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSchool());
        }
        if (value.getAccessId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccessId());
        }
        if (value.getBoardingSequence() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBoardingSequence());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocationName());
        }
        // The coordinate getters are bound with bindDouble, so a float value is widened to double
        // on write; the read paths later narrow it back with getFloat.
        if (value.getLocationLat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getLocationLat());
        }
        if (value.getLocationLong() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLocationLong());
        }
        if (value.getSegLocationLat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getSegLocationLat());
        }
        if (value.getSegLocationLong() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getSegLocationLong());
        }
        if (value.getSegName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSegName());
        }
        if (value.getSegLocName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSegLocName());
        }
        // Check-in time is a primitive long on the entity, so it is always written and can never
        // be NULL; an entity that was never checked in carries whatever value the entity holds,
        // such as 0.
        stmt.bindLong(17, value.getCheckInTime());
        if (value.getCheckInLat() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getCheckInLat());
        }
        if (value.getCheckInLong() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getCheckInLong());
        }
        // SQLite has no boolean type, so the manual flag is stored as 1 for true and 0 for false;
        // the read paths treat any nonzero value as true.
        final int _tmp;
        _tmp = value.isCheckInManual() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final String _tmp_1;
        // The check-in API status is turned into its stored string by APIStatusConverter; if the
        // converter yields null, the column gets NULL.
        _tmp_1 = APIStatusConverter.fromStatus(value.isCheckInAPIStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        // Check-out time, like check-in time, is a primitive long and is always bound as a number.
        stmt.bindLong(22, value.getCheckOutTime());
        if (value.getCheckOutLat() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getCheckOutLat());
        }
        if (value.getCheckOutLong() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getCheckOutLong());
        }
        // Same 1/0 encoding as the check-in manual flag, here for check_out_manual.
        final int _tmp_2;
        _tmp_2 = value.isCheckOutManual() ? 1 : 0;
        stmt.bindLong(25, _tmp_2);
        final String _tmp_3;
        // Check-out API status goes through the same converter as the check-in status, so both
        // columns share one string encoding and can be compared with one bound value in
        // apiSendPendingStudents().
        _tmp_3 = APIStatusConverter.fromStatus(value.isCheckOutAPIStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_3);
        }
        final String _tmp_4;
        // Overall row status is stored as the string StatusConverter produces; getWithStatus()
        // relies on the same conversion to match rows.
        _tmp_4 = StatusConverter.fromStatus(value.getStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_4);
        }
        if (value.getSegment() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSegment());
        }
        if (value.getStopName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStopName());
        }
        // Material type is an Integer on the entity but is bound with bindLong, which widens it;
        // the read paths read it back with getInt.
        if (value.getMaterialType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getMaterialType());
        }
        if (value.getBarcodeId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBarcodeId());
        }
      }
    };
    // Only the id takes part in a delete; every other field of the passed entity is ignored.
    this.__deletionAdapterOfStudentTable = new EntityDeletionOrUpdateAdapter<StudentTable>(__db) {
      @Override
      public String createQuery() {
        // An entity whose id is null binds NULL here, and since "id = NULL" is never true in SQL,
        // such an entity deletes nothing.
        return "DELETE FROM `student_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Statement with no parameters; each execution removes every row in the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from student_table";
        return _query;
      }
    };
    // Placeholders in this statement are, in order, latitude, longitude, time, manual flag, status
    // and id, and both checkIn() and absent() bind them in that order.
    this.__preparedStmtOfCheckIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the check-in columns and status change; the check-out columns and both API status
        // columns keep their values.
        final String _query = "Update student_table set check_in_lat = ?, check_in_long = ?, check_in_time = ?,check_in_manual = ?, status = ? where id = ?";
        return _query;
      }
    };
    // Placeholder order here differs from the check-in statement: status comes before the manual
    // flag, so checkOut() binds status at index 4 and the flag at index 5.
    this.__preparedStmtOfCheckOut = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only check-out columns and status change; check-in data stays as it was.
        final String _query = "Update student_table set check_out_lat = ?, check_out_long = ?, check_out_time = ?, status = ?, check_out_manual = ? where id = ?";
        return _query;
      }
    };
    // Placeholders are the API status string first, then the row id.
    this.__preparedStmtOfUpdateCheckInApiStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update student_table set check_in_api_status = ? where id=?";
        return _query;
      }
    };
    // Same shape as the check-in API status statement, writing check_out_api_status instead.
    this.__preparedStmtOfUpdateCheckOutApiStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update student_table set check_out_api_status = ? where id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row and returns the rowid SQLite reports for it, which for an integer
   * primary key is that key.
   */
  @Override
  public long insert(final StudentTable studentTable) {
    // Room's guard that throws if this blocking call is made inside a suspending (coroutine)
    // transaction, where it could deadlock.
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the write atomic; if the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // insertAndReturnId prepares the adapter's statement, runs the bind callback for this entity
      // and executes it, returning the new rowid.
      long _result = __insertionAdapterOfStudentTable.insertAndReturnId(studentTable);
      // Must come after the write and before endTransaction; without it endTransaction would roll
      // the insert back even on success.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, committing only if the transaction was marked
      // successful, and closing it so later transactions on this database are not blocked.
      __db.endTransaction();
    }
  }

  /**
   * Deletes every given entity by id inside one transaction, so either all matching rows go or, on
   * an exception, none do; an empty array runs no deletes and commits an empty transaction.
   */
  @Override
  public void delete(final StudentTable... studentTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple re-binds and executes the id delete once per entity; the count of affected
      // rows it returns is discarded here.
      __deletionAdapterOfStudentTable.handleMultiple(studentTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties student_table in one statement inside a transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and must be released afterwards so
    // the next caller can reuse the compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and in the finally block, so the shared statement is
      // returned even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Records a check-in for the row with this id: writes coordinates, time, manual flag and status,
   * leaving all other columns untouched; if no row has this id, nothing changes and no error is
   * raised.
   */
  @Override
  public void checkIn(final long id, final float lat, final float lng, final long cTime,
      boolean isManual, final Status status) {
    __db.assertNotSuspendingTransaction();
    // Acquiring may hand back the same compiled statement used by an earlier call, so every
    // placeholder is bound again below before execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCheckIn.acquire();
    int _argIndex = 1;
    // Float coordinates are widened to double for binding; for example 12.5f is stored as 12.5.
    _stmt.bindDouble(_argIndex, lat);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, lng);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cTime);
    _argIndex = 4;
    // Manual flag encoded as 1 or 0, matching the encoding used by the insertion adapter.
    final int _tmp;
    _tmp = isManual ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final String _tmp_1;
    // Status is converted with StatusConverter; a null result is bound as NULL, which clears the
    // status column for this row.
    _tmp_1 = StatusConverter.fromStatus(status);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    // The id is bound last because it fills the WHERE placeholder at the end of the statement
    // text.
    _argIndex = 6;
    _stmt.bindLong(_argIndex, id);
    // Binding happens before the transaction starts; only the execution is inside it, and a
    // failure there rolls the update back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared check-in statement, which is the same one absent() uses.
      __preparedStmtOfCheckIn.release(_stmt);
    }
  }

  /**
   * Records a check-out for the row with this id: writes check-out coordinates, time, status and
   * manual flag; the check-in columns are left as they were.
   */
  @Override
  public void checkOut(final long id, final float lat, final float lng, final long cTime,
      boolean isManual, final Status status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCheckOut.acquire();
    // Indexes follow the check-out statement's column order: latitude, longitude, time, status,
    // manual flag, then id.
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, lat);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, lng);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cTime);
    // Status is bound at index 4 here, not 5 as in checkIn(), because the check-out statement
    // lists status before the manual flag.
    _argIndex = 4;
    final String _tmp;
    _tmp = StatusConverter.fromStatus(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // The manual flag is bound at index 5, after status.
    _argIndex = 5;
    final int _tmp_1;
    _tmp_1 = isManual ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCheckOut.release(_stmt);
    }
  }

  /**
   * Writes its values through the check-in statement, so it updates check_in_lat, check_in_long,
   * check_in_time, check_in_manual and status exactly as checkIn() does with the same arguments.
   */
  @Override
  public void absent(final long id, final float lat, final float lng, final long cTime,
      boolean isManual, final Status status) {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared check-in statement, so the bind order below has to match checkIn()'s:
    // manual flag at 4, status at 5.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCheckIn.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, lat);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, lng);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cTime);
    _argIndex = 4;
    final int _tmp;
    _tmp = isManual ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final String _tmp_1;
    _tmp_1 = StatusConverter.fromStatus(status);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCheckIn.release(_stmt);
    }
  }

  /**
   * Sets only the check-in API status of the row with this id, inside its own transaction; other
   * columns and rows are untouched.
   */
  @Override
  public void updateCheckInApiStatus(final long id, final APIStatus inAPIStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckInApiStatus.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The APIStatus is turned into its stored string by APIStatusConverter; a null result clears
    // the column to NULL.
    _tmp = APIStatusConverter.fromStatus(inAPIStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // Id fills the WHERE placeholder, the second and last parameter.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCheckInApiStatus.release(_stmt);
    }
  }

  /**
   * Counterpart of updateCheckInApiStatus() for check_out_api_status; same binding order and
   * transaction handling.
   */
  @Override
  public void updateCheckOutApiStatus(final long id, final APIStatus outAPIStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckOutApiStatus.acquire();
    int _argIndex = 1;
    final String _tmp;
    // Uses the same converter as the check-in path, keeping both API status columns in one
    // encoding.
    _tmp = APIStatusConverter.fromStatus(outAPIStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCheckOutApiStatus.release(_stmt);
    }
  }

  /**
   * Returns every row whose status column equals the stored form of the given status, as an array
   * sized to the match count; no rows gives an empty array, never null.
   */
  @Override
  public StudentTable[] getWithStatus(final Status status) {
    // No ORDER BY, so the array's order is whatever SQLite returns and callers should not rely on
    // it.
    final String _sql = "Select * from student_table where status = ?";
    // Takes a pooled query object sized for one argument; it is returned to the pool by release()
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The status is converted the same way it was when written; if the conversion yields null,
    // NULL is bound and "status = NULL" matches no row, giving an empty array.
    _tmp = StatusConverter.fromStatus(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread without copying the cursor and with no cancellation
    // signal; it is a blocking read and takes no transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the table lacks any of these columns, so a schema change surfaces here rather than as
      // wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfStudentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "class");
      final int _cursorIndexOfStudentDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
      final int _cursorIndexOfAccessId = CursorUtil.getColumnIndexOrThrow(_cursor, "access_id");
      final int _cursorIndexOfBoardingSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_sequence");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
      final int _cursorIndexOfLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "location_long");
      final int _cursorIndexOfSegLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_location_lat");
      final int _cursorIndexOfSegLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_location_long");
      final int _cursorIndexOfSegName = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_name");
      final int _cursorIndexOfSegLocName = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_loc_name");
      final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
      final int _cursorIndexOfCheckInLat = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_lat");
      final int _cursorIndexOfCheckInLong = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_long");
      final int _cursorIndexOfCheckInManual = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_manual");
      final int _cursorIndexOfCheckInApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_api_status");
      final int _cursorIndexOfCheckOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time");
      final int _cursorIndexOfCheckOutLat = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_lat");
      final int _cursorIndexOfCheckOutLong = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_long");
      final int _cursorIndexOfCheckOutManual = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_manual");
      final int _cursorIndexOfCheckOutApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_api_status");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
      final int _cursorIndexOfStopName = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name");
      final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
      final int _cursorIndexOfBarcodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode_id");
      // The array is sized from the cursor's row count before iteration, and the loop below fills
      // exactly that many slots in cursor order.
      final StudentTable[] _result = new StudentTable[_cursor.getCount()];
      int _index = 0;
      // moveToNext starts before the first row, so the loop visits each row once and ends after
      // the last; with zero rows the body never runs.
      while(_cursor.moveToNext()) {
        final StudentTable _item;
        final Long _tmpId;
        // Each nullable column is checked with isNull first, because the cursor's typed getters
        // cannot express a missing value; a NULL becomes a null boxed field.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpStudentClass;
        if (_cursor.isNull(_cursorIndexOfStudentClass)) {
          _tmpStudentClass = null;
        } else {
          _tmpStudentClass = _cursor.getString(_cursorIndexOfStudentClass);
        }
        final String _tmpStudentDivision;
        if (_cursor.isNull(_cursorIndexOfStudentDivision)) {
          _tmpStudentDivision = null;
        } else {
          _tmpStudentDivision = _cursor.getString(_cursorIndexOfStudentDivision);
        }
        final String _tmpSchool;
        if (_cursor.isNull(_cursorIndexOfSchool)) {
          _tmpSchool = null;
        } else {
          _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
        }
        final String _tmpAccessId;
        if (_cursor.isNull(_cursorIndexOfAccessId)) {
          _tmpAccessId = null;
        } else {
          _tmpAccessId = _cursor.getString(_cursorIndexOfAccessId);
        }
        final String _tmpBoardingSequence;
        if (_cursor.isNull(_cursorIndexOfBoardingSequence)) {
          _tmpBoardingSequence = null;
        } else {
          _tmpBoardingSequence = _cursor.getString(_cursorIndexOfBoardingSequence);
        }
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        // Coordinates are read with getFloat into boxed Floats, narrowing the double that was
        // written; values beyond float precision come back rounded.
        final Float _tmpLocationLat;
        if (_cursor.isNull(_cursorIndexOfLocationLat)) {
          _tmpLocationLat = null;
        } else {
          _tmpLocationLat = _cursor.getFloat(_cursorIndexOfLocationLat);
        }
        final Float _tmpLocationLong;
        if (_cursor.isNull(_cursorIndexOfLocationLong)) {
          _tmpLocationLong = null;
        } else {
          _tmpLocationLong = _cursor.getFloat(_cursorIndexOfLocationLong);
        }
        final Float _tmpSegLocationLat;
        if (_cursor.isNull(_cursorIndexOfSegLocationLat)) {
          _tmpSegLocationLat = null;
        } else {
          _tmpSegLocationLat = _cursor.getFloat(_cursorIndexOfSegLocationLat);
        }
        final Float _tmpSegLocationLong;
        if (_cursor.isNull(_cursorIndexOfSegLocationLong)) {
          _tmpSegLocationLong = null;
        } else {
          _tmpSegLocationLong = _cursor.getFloat(_cursorIndexOfSegLocationLong);
        }
        final String _tmpSegName;
        if (_cursor.isNull(_cursorIndexOfSegName)) {
          _tmpSegName = null;
        } else {
          _tmpSegName = _cursor.getString(_cursorIndexOfSegName);
        }
        final String _tmpSegLocName;
        if (_cursor.isNull(_cursorIndexOfSegLocName)) {
          _tmpSegLocName = null;
        } else {
          _tmpSegLocName = _cursor.getString(_cursorIndexOfSegLocName);
        }
        // Check-in time is read without a null check because the entity field is a primitive long.
        final long _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getLong(_cursorIndexOfCheckInTime);
        final Float _tmpCheckInLat;
        if (_cursor.isNull(_cursorIndexOfCheckInLat)) {
          _tmpCheckInLat = null;
        } else {
          _tmpCheckInLat = _cursor.getFloat(_cursorIndexOfCheckInLat);
        }
        final Float _tmpCheckInLong;
        if (_cursor.isNull(_cursorIndexOfCheckInLong)) {
          _tmpCheckInLong = null;
        } else {
          _tmpCheckInLong = _cursor.getFloat(_cursorIndexOfCheckInLong);
        }
        // Any nonzero stored value maps to true; for example 1 gives true and 0 gives false.
        final boolean _tmpCheckInManual;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCheckInManual);
        _tmpCheckInManual = _tmp_1 != 0;
        final APIStatus _tmpCheckInApiStatus;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCheckInApiStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCheckInApiStatus);
        }
        // The stored string, or null, is handed to APIStatusConverter to rebuild the APIStatus;
        // what null maps to is decided by that converter.
        _tmpCheckInApiStatus = APIStatusConverter.toStatus(_tmp_2);
        final long _tmpCheckOutTime;
        _tmpCheckOutTime = _cursor.getLong(_cursorIndexOfCheckOutTime);
        final Float _tmpCheckOutLat;
        if (_cursor.isNull(_cursorIndexOfCheckOutLat)) {
          _tmpCheckOutLat = null;
        } else {
          _tmpCheckOutLat = _cursor.getFloat(_cursorIndexOfCheckOutLat);
        }
        final Float _tmpCheckOutLong;
        if (_cursor.isNull(_cursorIndexOfCheckOutLong)) {
          _tmpCheckOutLong = null;
        } else {
          _tmpCheckOutLong = _cursor.getFloat(_cursorIndexOfCheckOutLong);
        }
        final boolean _tmpCheckOutManual;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCheckOutManual);
        _tmpCheckOutManual = _tmp_3 != 0;
        final APIStatus _tmpCheckOutApiStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCheckOutApiStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCheckOutApiStatus);
        }
        _tmpCheckOutApiStatus = APIStatusConverter.toStatus(_tmp_4);
        final Status _tmpStatus;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
        }
        // Status is rebuilt from its stored string by StatusConverter, the inverse of the
        // conversion used on writes.
        _tmpStatus = StatusConverter.toStatus(_tmp_5);
        final String _tmpSegment;
        if (_cursor.isNull(_cursorIndexOfSegment)) {
          _tmpSegment = null;
        } else {
          _tmpSegment = _cursor.getString(_cursorIndexOfSegment);
        }
        final String _tmpStopName;
        if (_cursor.isNull(_cursorIndexOfStopName)) {
          _tmpStopName = null;
        } else {
          _tmpStopName = _cursor.getString(_cursorIndexOfStopName);
        }
        // Material type is read with getInt into a boxed Integer, so a NULL column stays null
        // rather than becoming 0.
        final Integer _tmpMaterialType;
        if (_cursor.isNull(_cursorIndexOfMaterialType)) {
          _tmpMaterialType = null;
        } else {
          _tmpMaterialType = _cursor.getInt(_cursorIndexOfMaterialType);
        }
        final String _tmpBarcodeId;
        if (_cursor.isNull(_cursorIndexOfBarcodeId)) {
          _tmpBarcodeId = null;
        } else {
          _tmpBarcodeId = _cursor.getString(_cursorIndexOfBarcodeId);
        }
        // Arguments are passed in the StudentTable constructor's order, which matches the table's
        // column order; adding or moving a column needs the same change here and in every other
        // read method.
        _item = new StudentTable(_tmpId,_tmpStudentId,_tmpName,_tmpImage,_tmpStudentClass,_tmpStudentDivision,_tmpSchool,_tmpAccessId,_tmpBoardingSequence,_tmpLocationName,_tmpLocationLat,_tmpLocationLong,_tmpSegLocationLat,_tmpSegLocationLong,_tmpSegName,_tmpSegLocName,_tmpCheckInTime,_tmpCheckInLat,_tmpCheckInLong,_tmpCheckInManual,_tmpCheckInApiStatus,_tmpCheckOutTime,_tmpCheckOutLat,_tmpCheckOutLong,_tmpCheckOutManual,_tmpCheckOutApiStatus,_tmpStatus,_tmpSegment,_tmpStopName,_tmpMaterialType,_tmpBarcodeId);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws, for example
      // when a converter fails on an unexpected string.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of student_table as an array, empty when the table has no rows.
   */
  @Override
  public StudentTable[] getAll() {
    final String _sql = "Select * from student_table";
    // Zero arguments are needed since the query has no placeholders; the pooled object is still
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfStudentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "class");
      final int _cursorIndexOfStudentDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
      final int _cursorIndexOfAccessId = CursorUtil.getColumnIndexOrThrow(_cursor, "access_id");
      final int _cursorIndexOfBoardingSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_sequence");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
      final int _cursorIndexOfLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "location_long");
      final int _cursorIndexOfSegLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_location_lat");
      final int _cursorIndexOfSegLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_location_long");
      final int _cursorIndexOfSegName = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_name");
      final int _cursorIndexOfSegLocName = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_loc_name");
      final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
      final int _cursorIndexOfCheckInLat = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_lat");
      final int _cursorIndexOfCheckInLong = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_long");
      final int _cursorIndexOfCheckInManual = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_manual");
      final int _cursorIndexOfCheckInApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_api_status");
      final int _cursorIndexOfCheckOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time");
      final int _cursorIndexOfCheckOutLat = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_lat");
      final int _cursorIndexOfCheckOutLong = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_long");
      final int _cursorIndexOfCheckOutManual = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_manual");
      final int _cursorIndexOfCheckOutApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_api_status");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
      final int _cursorIndexOfStopName = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name");
      final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
      final int _cursorIndexOfBarcodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode_id");
      // Same row-to-entity mapping as getWithStatus(), filling one slot per cursor row in cursor
      // order.
      final StudentTable[] _result = new StudentTable[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final StudentTable _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpStudentClass;
        if (_cursor.isNull(_cursorIndexOfStudentClass)) {
          _tmpStudentClass = null;
        } else {
          _tmpStudentClass = _cursor.getString(_cursorIndexOfStudentClass);
        }
        final String _tmpStudentDivision;
        if (_cursor.isNull(_cursorIndexOfStudentDivision)) {
          _tmpStudentDivision = null;
        } else {
          _tmpStudentDivision = _cursor.getString(_cursorIndexOfStudentDivision);
        }
        final String _tmpSchool;
        if (_cursor.isNull(_cursorIndexOfSchool)) {
          _tmpSchool = null;
        } else {
          _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
        }
        final String _tmpAccessId;
        if (_cursor.isNull(_cursorIndexOfAccessId)) {
          _tmpAccessId = null;
        } else {
          _tmpAccessId = _cursor.getString(_cursorIndexOfAccessId);
        }
        final String _tmpBoardingSequence;
        if (_cursor.isNull(_cursorIndexOfBoardingSequence)) {
          _tmpBoardingSequence = null;
        } else {
          _tmpBoardingSequence = _cursor.getString(_cursorIndexOfBoardingSequence);
        }
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        final Float _tmpLocationLat;
        if (_cursor.isNull(_cursorIndexOfLocationLat)) {
          _tmpLocationLat = null;
        } else {
          _tmpLocationLat = _cursor.getFloat(_cursorIndexOfLocationLat);
        }
        final Float _tmpLocationLong;
        if (_cursor.isNull(_cursorIndexOfLocationLong)) {
          _tmpLocationLong = null;
        } else {
          _tmpLocationLong = _cursor.getFloat(_cursorIndexOfLocationLong);
        }
        final Float _tmpSegLocationLat;
        if (_cursor.isNull(_cursorIndexOfSegLocationLat)) {
          _tmpSegLocationLat = null;
        } else {
          _tmpSegLocationLat = _cursor.getFloat(_cursorIndexOfSegLocationLat);
        }
        final Float _tmpSegLocationLong;
        if (_cursor.isNull(_cursorIndexOfSegLocationLong)) {
          _tmpSegLocationLong = null;
        } else {
          _tmpSegLocationLong = _cursor.getFloat(_cursorIndexOfSegLocationLong);
        }
        final String _tmpSegName;
        if (_cursor.isNull(_cursorIndexOfSegName)) {
          _tmpSegName = null;
        } else {
          _tmpSegName = _cursor.getString(_cursorIndexOfSegName);
        }
        final String _tmpSegLocName;
        if (_cursor.isNull(_cursorIndexOfSegLocName)) {
          _tmpSegLocName = null;
        } else {
          _tmpSegLocName = _cursor.getString(_cursorIndexOfSegLocName);
        }
        final long _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getLong(_cursorIndexOfCheckInTime);
        final Float _tmpCheckInLat;
        if (_cursor.isNull(_cursorIndexOfCheckInLat)) {
          _tmpCheckInLat = null;
        } else {
          _tmpCheckInLat = _cursor.getFloat(_cursorIndexOfCheckInLat);
        }
        final Float _tmpCheckInLong;
        if (_cursor.isNull(_cursorIndexOfCheckInLong)) {
          _tmpCheckInLong = null;
        } else {
          _tmpCheckInLong = _cursor.getFloat(_cursorIndexOfCheckInLong);
        }
        // Manual flag decoded as nonzero means true, mirroring the 1/0 encoding used on write.
        final boolean _tmpCheckInManual;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCheckInManual);
        _tmpCheckInManual = _tmp != 0;
        final APIStatus _tmpCheckInApiStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCheckInApiStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCheckInApiStatus);
        }
        _tmpCheckInApiStatus = APIStatusConverter.toStatus(_tmp_1);
        final long _tmpCheckOutTime;
        _tmpCheckOutTime = _cursor.getLong(_cursorIndexOfCheckOutTime);
        final Float _tmpCheckOutLat;
        if (_cursor.isNull(_cursorIndexOfCheckOutLat)) {
          _tmpCheckOutLat = null;
        } else {
          _tmpCheckOutLat = _cursor.getFloat(_cursorIndexOfCheckOutLat);
        }
        final Float _tmpCheckOutLong;
        if (_cursor.isNull(_cursorIndexOfCheckOutLong)) {
          _tmpCheckOutLong = null;
        } else {
          _tmpCheckOutLong = _cursor.getFloat(_cursorIndexOfCheckOutLong);
        }
        final boolean _tmpCheckOutManual;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheckOutManual);
        _tmpCheckOutManual = _tmp_2 != 0;
        final APIStatus _tmpCheckOutApiStatus;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCheckOutApiStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCheckOutApiStatus);
        }
        _tmpCheckOutApiStatus = APIStatusConverter.toStatus(_tmp_3);
        final Status _tmpStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = StatusConverter.toStatus(_tmp_4);
        final String _tmpSegment;
        if (_cursor.isNull(_cursorIndexOfSegment)) {
          _tmpSegment = null;
        } else {
          _tmpSegment = _cursor.getString(_cursorIndexOfSegment);
        }
        final String _tmpStopName;
        if (_cursor.isNull(_cursorIndexOfStopName)) {
          _tmpStopName = null;
        } else {
          _tmpStopName = _cursor.getString(_cursorIndexOfStopName);
        }
        final Integer _tmpMaterialType;
        if (_cursor.isNull(_cursorIndexOfMaterialType)) {
          _tmpMaterialType = null;
        } else {
          _tmpMaterialType = _cursor.getInt(_cursorIndexOfMaterialType);
        }
        final String _tmpBarcodeId;
        if (_cursor.isNull(_cursorIndexOfBarcodeId)) {
          _tmpBarcodeId = null;
        } else {
          _tmpBarcodeId = _cursor.getString(_cursorIndexOfBarcodeId);
        }
        // Entity built with the same argument order as the other read methods; keep them
        // identical.
        _item = new StudentTable(_tmpId,_tmpStudentId,_tmpName,_tmpImage,_tmpStudentClass,_tmpStudentDivision,_tmpSchool,_tmpAccessId,_tmpBoardingSequence,_tmpLocationName,_tmpLocationLat,_tmpLocationLong,_tmpSegLocationLat,_tmpSegLocationLong,_tmpSegName,_tmpSegLocName,_tmpCheckInTime,_tmpCheckInLat,_tmpCheckInLong,_tmpCheckInManual,_tmpCheckInApiStatus,_tmpCheckOutTime,_tmpCheckOutLat,_tmpCheckOutLong,_tmpCheckOutManual,_tmpCheckOutApiStatus,_tmpStatus,_tmpSegment,_tmpStopName,_tmpMaterialType,_tmpBarcodeId);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally keeps both pooled resources from
      // leaking on error.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose name, class, school or location_name matches the given LIKE pattern, as an
   * array that is empty when nothing matches.
   */
  @Override
  public StudentTable[] search(final String searchText) {
    // The same text is used for all four LIKE tests, and a row matches if any one does; no
    // wildcards are added, so "ab" matches only values equal to "ab" (SQLite compares ASCII
    // letters without case), while "%ab%" matches any value containing it.
    final String _sql = "Select * from student_table where name like ? or class like ? or school like ? or location_name like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null search text binds NULL to each placeholder, and "LIKE NULL" is never true, so a null
    // search returns an empty array.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The search is a blocking read run on the calling thread without a transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfStudentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "class");
      final int _cursorIndexOfStudentDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
      final int _cursorIndexOfAccessId = CursorUtil.getColumnIndexOrThrow(_cursor, "access_id");
      final int _cursorIndexOfBoardingSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_sequence");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
      final int _cursorIndexOfLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "location_long");
      final int _cursorIndexOfSegLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_location_lat");
      final int _cursorIndexOfSegLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_location_long");
      final int _cursorIndexOfSegName = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_name");
      final int _cursorIndexOfSegLocName = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_loc_name");
      final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
      final int _cursorIndexOfCheckInLat = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_lat");
      final int _cursorIndexOfCheckInLong = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_long");
      final int _cursorIndexOfCheckInManual = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_manual");
      final int _cursorIndexOfCheckInApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_api_status");
      final int _cursorIndexOfCheckOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time");
      final int _cursorIndexOfCheckOutLat = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_lat");
      final int _cursorIndexOfCheckOutLong = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_long");
      final int _cursorIndexOfCheckOutManual = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_manual");
      final int _cursorIndexOfCheckOutApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_api_status");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
      final int _cursorIndexOfStopName = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name");
      final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
      final int _cursorIndexOfBarcodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode_id");
      // Result array sized from the match count; the loop below maps each matching row as the
      // other read methods do.
      final StudentTable[] _result = new StudentTable[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final StudentTable _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpStudentClass;
        if (_cursor.isNull(_cursorIndexOfStudentClass)) {
          _tmpStudentClass = null;
        } else {
          _tmpStudentClass = _cursor.getString(_cursorIndexOfStudentClass);
        }
        final String _tmpStudentDivision;
        if (_cursor.isNull(_cursorIndexOfStudentDivision)) {
          _tmpStudentDivision = null;
        } else {
          _tmpStudentDivision = _cursor.getString(_cursorIndexOfStudentDivision);
        }
        final String _tmpSchool;
        if (_cursor.isNull(_cursorIndexOfSchool)) {
          _tmpSchool = null;
        } else {
          _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
        }
        final String _tmpAccessId;
        if (_cursor.isNull(_cursorIndexOfAccessId)) {
          _tmpAccessId = null;
        } else {
          _tmpAccessId = _cursor.getString(_cursorIndexOfAccessId);
        }
        final String _tmpBoardingSequence;
        if (_cursor.isNull(_cursorIndexOfBoardingSequence)) {
          _tmpBoardingSequence = null;
        } else {
          _tmpBoardingSequence = _cursor.getString(_cursorIndexOfBoardingSequence);
        }
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        final Float _tmpLocationLat;
        if (_cursor.isNull(_cursorIndexOfLocationLat)) {
          _tmpLocationLat = null;
        } else {
          _tmpLocationLat = _cursor.getFloat(_cursorIndexOfLocationLat);
        }
        final Float _tmpLocationLong;
        if (_cursor.isNull(_cursorIndexOfLocationLong)) {
          _tmpLocationLong = null;
        } else {
          _tmpLocationLong = _cursor.getFloat(_cursorIndexOfLocationLong);
        }
        final Float _tmpSegLocationLat;
        if (_cursor.isNull(_cursorIndexOfSegLocationLat)) {
          _tmpSegLocationLat = null;
        } else {
          _tmpSegLocationLat = _cursor.getFloat(_cursorIndexOfSegLocationLat);
        }
        final Float _tmpSegLocationLong;
        if (_cursor.isNull(_cursorIndexOfSegLocationLong)) {
          _tmpSegLocationLong = null;
        } else {
          _tmpSegLocationLong = _cursor.getFloat(_cursorIndexOfSegLocationLong);
        }
        final String _tmpSegName;
        if (_cursor.isNull(_cursorIndexOfSegName)) {
          _tmpSegName = null;
        } else {
          _tmpSegName = _cursor.getString(_cursorIndexOfSegName);
        }
        final String _tmpSegLocName;
        if (_cursor.isNull(_cursorIndexOfSegLocName)) {
          _tmpSegLocName = null;
        } else {
          _tmpSegLocName = _cursor.getString(_cursorIndexOfSegLocName);
        }
        // Read without a null check since the entity field is a primitive long.
        final long _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getLong(_cursorIndexOfCheckInTime);
        final Float _tmpCheckInLat;
        if (_cursor.isNull(_cursorIndexOfCheckInLat)) {
          _tmpCheckInLat = null;
        } else {
          _tmpCheckInLat = _cursor.getFloat(_cursorIndexOfCheckInLat);
        }
        final Float _tmpCheckInLong;
        if (_cursor.isNull(_cursorIndexOfCheckInLong)) {
          _tmpCheckInLong = null;
        } else {
          _tmpCheckInLong = _cursor.getFloat(_cursorIndexOfCheckInLong);
        }
        final boolean _tmpCheckInManual;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCheckInManual);
        _tmpCheckInManual = _tmp != 0;
        final APIStatus _tmpCheckInApiStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCheckInApiStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCheckInApiStatus);
        }
        _tmpCheckInApiStatus = APIStatusConverter.toStatus(_tmp_1);
        final long _tmpCheckOutTime;
        _tmpCheckOutTime = _cursor.getLong(_cursorIndexOfCheckOutTime);
        final Float _tmpCheckOutLat;
        if (_cursor.isNull(_cursorIndexOfCheckOutLat)) {
          _tmpCheckOutLat = null;
        } else {
          _tmpCheckOutLat = _cursor.getFloat(_cursorIndexOfCheckOutLat);
        }
        final Float _tmpCheckOutLong;
        if (_cursor.isNull(_cursorIndexOfCheckOutLong)) {
          _tmpCheckOutLong = null;
        } else {
          _tmpCheckOutLong = _cursor.getFloat(_cursorIndexOfCheckOutLong);
        }
        final boolean _tmpCheckOutManual;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheckOutManual);
        _tmpCheckOutManual = _tmp_2 != 0;
        final APIStatus _tmpCheckOutApiStatus;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCheckOutApiStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCheckOutApiStatus);
        }
        _tmpCheckOutApiStatus = APIStatusConverter.toStatus(_tmp_3);
        final Status _tmpStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = StatusConverter.toStatus(_tmp_4);
        final String _tmpSegment;
        if (_cursor.isNull(_cursorIndexOfSegment)) {
          _tmpSegment = null;
        } else {
          _tmpSegment = _cursor.getString(_cursorIndexOfSegment);
        }
        final String _tmpStopName;
        if (_cursor.isNull(_cursorIndexOfStopName)) {
          _tmpStopName = null;
        } else {
          _tmpStopName = _cursor.getString(_cursorIndexOfStopName);
        }
        final Integer _tmpMaterialType;
        if (_cursor.isNull(_cursorIndexOfMaterialType)) {
          _tmpMaterialType = null;
        } else {
          _tmpMaterialType = _cursor.getInt(_cursorIndexOfMaterialType);
        }
        final String _tmpBarcodeId;
        if (_cursor.isNull(_cursorIndexOfBarcodeId)) {
          _tmpBarcodeId = null;
        } else {
          _tmpBarcodeId = _cursor.getString(_cursorIndexOfBarcodeId);
        }
        // Entity assembled in the shared constructor order, as in the other read methods.
        _item = new StudentTable(_tmpId,_tmpStudentId,_tmpName,_tmpImage,_tmpStudentClass,_tmpStudentDivision,_tmpSchool,_tmpAccessId,_tmpBoardingSequence,_tmpLocationName,_tmpLocationLat,_tmpLocationLong,_tmpSegLocationLat,_tmpSegLocationLong,_tmpSegName,_tmpSegLocName,_tmpCheckInTime,_tmpCheckInLat,_tmpCheckInLong,_tmpCheckInManual,_tmpCheckInApiStatus,_tmpCheckOutTime,_tmpCheckOutLat,_tmpCheckOutLong,_tmpCheckOutManual,_tmpCheckOutApiStatus,_tmpStatus,_tmpSegment,_tmpStopName,_tmpMaterialType,_tmpBarcodeId);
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
   * Returns how many rows have a non-null id; count(id) skips rows whose id is NULL.
   */
  @Override
  public int getStudentCount() {
    // An aggregate query with no GROUP BY always returns exactly one row, so the count is in the
    // first column of the first row.
    final String _sql = "Select count(id) from student_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The zero fallback covers a cursor with no rows; with this query it is taken only if no row
      // comes back at all.
      if (_cursor.moveToFirst()) {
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
   * Returns every row whose check-in or check-out API status equals the given status; a row
   * matching on both columns appears once.
   */
  @Override
  public StudentTable[] apiSendPendingStudents(final APIStatus outAPIStatus) {
    // Both placeholders get the same value, so one call finds rows with that status on either
    // side.
    final String _sql = "Select * from student_table where check_in_api_status=? OR check_out_api_status=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    // The single parameter is converted once for the check-in side; despite its name, it also
    // filters the check-in column.
    _tmp = APIStatusConverter.fromStatus(outAPIStatus);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1;
    // Converted a second time for the check-out placeholder; both conversions yield the same
    // string, and a null result binds NULL, which matches no row on either side.
    _tmp_1 = APIStatusConverter.fromStatus(outAPIStatus);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfStudentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "class");
      final int _cursorIndexOfStudentDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
      final int _cursorIndexOfAccessId = CursorUtil.getColumnIndexOrThrow(_cursor, "access_id");
      final int _cursorIndexOfBoardingSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_sequence");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
      final int _cursorIndexOfLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "location_long");
      final int _cursorIndexOfSegLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_location_lat");
      final int _cursorIndexOfSegLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_location_long");
      final int _cursorIndexOfSegName = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_name");
      final int _cursorIndexOfSegLocName = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_loc_name");
      final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
      final int _cursorIndexOfCheckInLat = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_lat");
      final int _cursorIndexOfCheckInLong = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_long");
      final int _cursorIndexOfCheckInManual = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_manual");
      final int _cursorIndexOfCheckInApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_api_status");
      final int _cursorIndexOfCheckOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time");
      final int _cursorIndexOfCheckOutLat = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_lat");
      final int _cursorIndexOfCheckOutLong = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_long");
      final int _cursorIndexOfCheckOutManual = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_manual");
      final int _cursorIndexOfCheckOutApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_api_status");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
      final int _cursorIndexOfStopName = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name");
      final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
      final int _cursorIndexOfBarcodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode_id");
      // Result array sized to the number of matching rows and filled in cursor order.
      final StudentTable[] _result = new StudentTable[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final StudentTable _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpStudentClass;
        if (_cursor.isNull(_cursorIndexOfStudentClass)) {
          _tmpStudentClass = null;
        } else {
          _tmpStudentClass = _cursor.getString(_cursorIndexOfStudentClass);
        }
        final String _tmpStudentDivision;
        if (_cursor.isNull(_cursorIndexOfStudentDivision)) {
          _tmpStudentDivision = null;
        } else {
          _tmpStudentDivision = _cursor.getString(_cursorIndexOfStudentDivision);
        }
        final String _tmpSchool;
        if (_cursor.isNull(_cursorIndexOfSchool)) {
          _tmpSchool = null;
        } else {
          _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
        }
        final String _tmpAccessId;
        if (_cursor.isNull(_cursorIndexOfAccessId)) {
          _tmpAccessId = null;
        } else {
          _tmpAccessId = _cursor.getString(_cursorIndexOfAccessId);
        }
        final String _tmpBoardingSequence;
        if (_cursor.isNull(_cursorIndexOfBoardingSequence)) {
          _tmpBoardingSequence = null;
        } else {
          _tmpBoardingSequence = _cursor.getString(_cursorIndexOfBoardingSequence);
        }
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        final Float _tmpLocationLat;
        if (_cursor.isNull(_cursorIndexOfLocationLat)) {
          _tmpLocationLat = null;
        } else {
          _tmpLocationLat = _cursor.getFloat(_cursorIndexOfLocationLat);
        }
        final Float _tmpLocationLong;
        if (_cursor.isNull(_cursorIndexOfLocationLong)) {
          _tmpLocationLong = null;
        } else {
          _tmpLocationLong = _cursor.getFloat(_cursorIndexOfLocationLong);
        }
        final Float _tmpSegLocationLat;
        if (_cursor.isNull(_cursorIndexOfSegLocationLat)) {
          _tmpSegLocationLat = null;
        } else {
          _tmpSegLocationLat = _cursor.getFloat(_cursorIndexOfSegLocationLat);
        }
        final Float _tmpSegLocationLong;
        if (_cursor.isNull(_cursorIndexOfSegLocationLong)) {
          _tmpSegLocationLong = null;
        } else {
          _tmpSegLocationLong = _cursor.getFloat(_cursorIndexOfSegLocationLong);
        }
        final String _tmpSegName;
        if (_cursor.isNull(_cursorIndexOfSegName)) {
          _tmpSegName = null;
        } else {
          _tmpSegName = _cursor.getString(_cursorIndexOfSegName);
        }
        final String _tmpSegLocName;
        if (_cursor.isNull(_cursorIndexOfSegLocName)) {
          _tmpSegLocName = null;
        } else {
          _tmpSegLocName = _cursor.getString(_cursorIndexOfSegLocName);
        }
        final long _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getLong(_cursorIndexOfCheckInTime);
        final Float _tmpCheckInLat;
        if (_cursor.isNull(_cursorIndexOfCheckInLat)) {
          _tmpCheckInLat = null;
        } else {
          _tmpCheckInLat = _cursor.getFloat(_cursorIndexOfCheckInLat);
        }
        final Float _tmpCheckInLong;
        if (_cursor.isNull(_cursorIndexOfCheckInLong)) {
          _tmpCheckInLong = null;
        } else {
          _tmpCheckInLong = _cursor.getFloat(_cursorIndexOfCheckInLong);
        }
        final boolean _tmpCheckInManual;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheckInManual);
        _tmpCheckInManual = _tmp_2 != 0;
        final APIStatus _tmpCheckInApiStatus;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCheckInApiStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCheckInApiStatus);
        }
        _tmpCheckInApiStatus = APIStatusConverter.toStatus(_tmp_3);
        final long _tmpCheckOutTime;
        _tmpCheckOutTime = _cursor.getLong(_cursorIndexOfCheckOutTime);
        final Float _tmpCheckOutLat;
        if (_cursor.isNull(_cursorIndexOfCheckOutLat)) {
          _tmpCheckOutLat = null;
        } else {
          _tmpCheckOutLat = _cursor.getFloat(_cursorIndexOfCheckOutLat);
        }
        final Float _tmpCheckOutLong;
        if (_cursor.isNull(_cursorIndexOfCheckOutLong)) {
          _tmpCheckOutLong = null;
        } else {
          _tmpCheckOutLong = _cursor.getFloat(_cursorIndexOfCheckOutLong);
        }
        final boolean _tmpCheckOutManual;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCheckOutManual);
        _tmpCheckOutManual = _tmp_4 != 0;
        final APIStatus _tmpCheckOutApiStatus;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCheckOutApiStatus)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCheckOutApiStatus);
        }
        _tmpCheckOutApiStatus = APIStatusConverter.toStatus(_tmp_5);
        final Status _tmpStatus;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = StatusConverter.toStatus(_tmp_6);
        final String _tmpSegment;
        if (_cursor.isNull(_cursorIndexOfSegment)) {
          _tmpSegment = null;
        } else {
          _tmpSegment = _cursor.getString(_cursorIndexOfSegment);
        }
        final String _tmpStopName;
        if (_cursor.isNull(_cursorIndexOfStopName)) {
          _tmpStopName = null;
        } else {
          _tmpStopName = _cursor.getString(_cursorIndexOfStopName);
        }
        final Integer _tmpMaterialType;
        if (_cursor.isNull(_cursorIndexOfMaterialType)) {
          _tmpMaterialType = null;
        } else {
          _tmpMaterialType = _cursor.getInt(_cursorIndexOfMaterialType);
        }
        final String _tmpBarcodeId;
        if (_cursor.isNull(_cursorIndexOfBarcodeId)) {
          _tmpBarcodeId = null;
        } else {
          _tmpBarcodeId = _cursor.getString(_cursorIndexOfBarcodeId);
        }
        // Entity built in the shared constructor order; keep it in step with the other read
        // methods.
        _item = new StudentTable(_tmpId,_tmpStudentId,_tmpName,_tmpImage,_tmpStudentClass,_tmpStudentDivision,_tmpSchool,_tmpAccessId,_tmpBoardingSequence,_tmpLocationName,_tmpLocationLat,_tmpLocationLong,_tmpSegLocationLat,_tmpSegLocationLong,_tmpSegName,_tmpSegLocName,_tmpCheckInTime,_tmpCheckInLat,_tmpCheckInLong,_tmpCheckInManual,_tmpCheckInApiStatus,_tmpCheckOutTime,_tmpCheckOutLat,_tmpCheckOutLong,_tmpCheckOutManual,_tmpCheckOutApiStatus,_tmpStatus,_tmpSegment,_tmpStopName,_tmpMaterialType,_tmpBarcodeId);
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
   * Returns the row whose student_id equals the argument, or null when none does.
   */
  @Override
  public StudentTable getStudent(final String inStudentId) {
    // No ORDER BY, so if several rows share a student_id, which one is returned depends on
    // SQLite's scan order.
    final String _sql = "Select * from student_table where student_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and "student_id = NULL" matches nothing, so the method then
    // returns null.
    if (inStudentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inStudentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfStudentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "class");
      final int _cursorIndexOfStudentDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
      final int _cursorIndexOfAccessId = CursorUtil.getColumnIndexOrThrow(_cursor, "access_id");
      final int _cursorIndexOfBoardingSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "boarding_sequence");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
      final int _cursorIndexOfLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "location_long");
      final int _cursorIndexOfSegLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_location_lat");
      final int _cursorIndexOfSegLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_location_long");
      final int _cursorIndexOfSegName = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_name");
      final int _cursorIndexOfSegLocName = CursorUtil.getColumnIndexOrThrow(_cursor, "seg_loc_name");
      final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_time");
      final int _cursorIndexOfCheckInLat = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_lat");
      final int _cursorIndexOfCheckInLong = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_long");
      final int _cursorIndexOfCheckInManual = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_manual");
      final int _cursorIndexOfCheckInApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_api_status");
      final int _cursorIndexOfCheckOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_time");
      final int _cursorIndexOfCheckOutLat = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_lat");
      final int _cursorIndexOfCheckOutLong = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_long");
      final int _cursorIndexOfCheckOutManual = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_manual");
      final int _cursorIndexOfCheckOutApiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out_api_status");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "segment");
      final int _cursorIndexOfStopName = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name");
      final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
      final int _cursorIndexOfBarcodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode_id");
      final StudentTable _result;
      // Only the first row is mapped; moveToFirst returns false on an empty result, which leads to
      // the null return below.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpStudentId;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudentId = null;
        } else {
          _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpStudentClass;
        if (_cursor.isNull(_cursorIndexOfStudentClass)) {
          _tmpStudentClass = null;
        } else {
          _tmpStudentClass = _cursor.getString(_cursorIndexOfStudentClass);
        }
        final String _tmpStudentDivision;
        if (_cursor.isNull(_cursorIndexOfStudentDivision)) {
          _tmpStudentDivision = null;
        } else {
          _tmpStudentDivision = _cursor.getString(_cursorIndexOfStudentDivision);
        }
        final String _tmpSchool;
        if (_cursor.isNull(_cursorIndexOfSchool)) {
          _tmpSchool = null;
        } else {
          _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
        }
        final String _tmpAccessId;
        if (_cursor.isNull(_cursorIndexOfAccessId)) {
          _tmpAccessId = null;
        } else {
          _tmpAccessId = _cursor.getString(_cursorIndexOfAccessId);
        }
        final String _tmpBoardingSequence;
        if (_cursor.isNull(_cursorIndexOfBoardingSequence)) {
          _tmpBoardingSequence = null;
        } else {
          _tmpBoardingSequence = _cursor.getString(_cursorIndexOfBoardingSequence);
        }
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        final Float _tmpLocationLat;
        if (_cursor.isNull(_cursorIndexOfLocationLat)) {
          _tmpLocationLat = null;
        } else {
          _tmpLocationLat = _cursor.getFloat(_cursorIndexOfLocationLat);
        }
        final Float _tmpLocationLong;
        if (_cursor.isNull(_cursorIndexOfLocationLong)) {
          _tmpLocationLong = null;
        } else {
          _tmpLocationLong = _cursor.getFloat(_cursorIndexOfLocationLong);
        }
        final Float _tmpSegLocationLat;
        if (_cursor.isNull(_cursorIndexOfSegLocationLat)) {
          _tmpSegLocationLat = null;
        } else {
          _tmpSegLocationLat = _cursor.getFloat(_cursorIndexOfSegLocationLat);
        }
        final Float _tmpSegLocationLong;
        if (_cursor.isNull(_cursorIndexOfSegLocationLong)) {
          _tmpSegLocationLong = null;
        } else {
          _tmpSegLocationLong = _cursor.getFloat(_cursorIndexOfSegLocationLong);
        }
        final String _tmpSegName;
        if (_cursor.isNull(_cursorIndexOfSegName)) {
          _tmpSegName = null;
        } else {
          _tmpSegName = _cursor.getString(_cursorIndexOfSegName);
        }
        final String _tmpSegLocName;
        if (_cursor.isNull(_cursorIndexOfSegLocName)) {
          _tmpSegLocName = null;
        } else {
          _tmpSegLocName = _cursor.getString(_cursorIndexOfSegLocName);
        }
        final long _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getLong(_cursorIndexOfCheckInTime);
        final Float _tmpCheckInLat;
        if (_cursor.isNull(_cursorIndexOfCheckInLat)) {
          _tmpCheckInLat = null;
        } else {
          _tmpCheckInLat = _cursor.getFloat(_cursorIndexOfCheckInLat);
        }
        final Float _tmpCheckInLong;
        if (_cursor.isNull(_cursorIndexOfCheckInLong)) {
          _tmpCheckInLong = null;
        } else {
          _tmpCheckInLong = _cursor.getFloat(_cursorIndexOfCheckInLong);
        }
        final boolean _tmpCheckInManual;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCheckInManual);
        _tmpCheckInManual = _tmp != 0;
        final APIStatus _tmpCheckInApiStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCheckInApiStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCheckInApiStatus);
        }
        _tmpCheckInApiStatus = APIStatusConverter.toStatus(_tmp_1);
        final long _tmpCheckOutTime;
        _tmpCheckOutTime = _cursor.getLong(_cursorIndexOfCheckOutTime);
        final Float _tmpCheckOutLat;
        if (_cursor.isNull(_cursorIndexOfCheckOutLat)) {
          _tmpCheckOutLat = null;
        } else {
          _tmpCheckOutLat = _cursor.getFloat(_cursorIndexOfCheckOutLat);
        }
        final Float _tmpCheckOutLong;
        if (_cursor.isNull(_cursorIndexOfCheckOutLong)) {
          _tmpCheckOutLong = null;
        } else {
          _tmpCheckOutLong = _cursor.getFloat(_cursorIndexOfCheckOutLong);
        }
        final boolean _tmpCheckOutManual;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheckOutManual);
        _tmpCheckOutManual = _tmp_2 != 0;
        final APIStatus _tmpCheckOutApiStatus;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCheckOutApiStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCheckOutApiStatus);
        }
        _tmpCheckOutApiStatus = APIStatusConverter.toStatus(_tmp_3);
        final Status _tmpStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = StatusConverter.toStatus(_tmp_4);
        final String _tmpSegment;
        if (_cursor.isNull(_cursorIndexOfSegment)) {
          _tmpSegment = null;
        } else {
          _tmpSegment = _cursor.getString(_cursorIndexOfSegment);
        }
        final String _tmpStopName;
        if (_cursor.isNull(_cursorIndexOfStopName)) {
          _tmpStopName = null;
        } else {
          _tmpStopName = _cursor.getString(_cursorIndexOfStopName);
        }
        final Integer _tmpMaterialType;
        if (_cursor.isNull(_cursorIndexOfMaterialType)) {
          _tmpMaterialType = null;
        } else {
          _tmpMaterialType = _cursor.getInt(_cursorIndexOfMaterialType);
        }
        final String _tmpBarcodeId;
        if (_cursor.isNull(_cursorIndexOfBarcodeId)) {
          _tmpBarcodeId = null;
        } else {
          _tmpBarcodeId = _cursor.getString(_cursorIndexOfBarcodeId);
        }
        // Single entity built with the same argument order the array-returning methods use.
        _result = new StudentTable(_tmpId,_tmpStudentId,_tmpName,_tmpImage,_tmpStudentClass,_tmpStudentDivision,_tmpSchool,_tmpAccessId,_tmpBoardingSequence,_tmpLocationName,_tmpLocationLat,_tmpLocationLong,_tmpSegLocationLat,_tmpSegLocationLong,_tmpSegName,_tmpSegLocName,_tmpCheckInTime,_tmpCheckInLat,_tmpCheckInLong,_tmpCheckInManual,_tmpCheckInApiStatus,_tmpCheckOutTime,_tmpCheckOutLat,_tmpCheckOutLong,_tmpCheckOutManual,_tmpCheckOutApiStatus,_tmpStatus,_tmpSegment,_tmpStopName,_tmpMaterialType,_tmpBarcodeId);
      } else {
        // No matching row yields null rather than an exception, so callers must check for null
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter instances have to be handed to the database from
   * outside; the converters used in this class are all called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
