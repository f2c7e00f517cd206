/*
 * Links students to parents through student_parent_relation, whose rows hold an id, a student_id
 * and a parent_id, using the given Room database. Writes go through an upsert, a delete by id and
 * a delete of all rows, each in a transaction of its own. The three reads each take a student id.
 * getParentIdsFor returns the raw parent ids of that student's links, getParentOf joins those
 * links with parent_table to return full ParentTable rows, and getParentCount counts the links.
 * Only the join needs a matching parent_table row, so a link whose parent row is missing is
 * counted and listed by id but produces no ParentTable.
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

import com.valdara.driver.dataprovider.db.tables.ParentTable;
import com.valdara.driver.dataprovider.db.tables.StudentParentRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StudentParentRelationDao_Impl implements StudentParentRelationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StudentParentRelation> __insertionAdapterOfStudentParentRelation;

  private final EntityDeletionOrUpdateAdapter<StudentParentRelation> __deletionAdapterOfStudentParentRelation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StudentParentRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudentParentRelation = new EntityInsertionAdapter<StudentParentRelation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing on a unique or primary-key constraint is removed
        // and the new link is written in its place.
        return "INSERT OR REPLACE INTO `student_parent_relation` (`id`,`student_id`,`parent_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentParentRelation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Unlike id, student_id and parent_id are bound with bindLong and no null check.
        stmt.bindLong(2, value.getStudentId());
        stmt.bindLong(3, value.getParentId());
      }
    };
    this.__deletionAdapterOfStudentParentRelation = new EntityDeletionOrUpdateAdapter<StudentParentRelation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `student_parent_relation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentParentRelation value) {
        // A null id binds NULL, and `id = NULL` never matches, so such a relation deletes nothing.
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
        final String _query = "DELETE FROM student_parent_relation";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StudentParentRelation relation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The link is written inside a transaction that is rolled back by endTransaction if the
      // adapter throws.
      __insertionAdapterOfStudentParentRelation.insert(relation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StudentParentRelation... relation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each given relation is deleted within one transaction, so either all of them are removed
      // or none are. An empty array does nothing.
      __deletionAdapterOfStudentParentRelation.handleMultiple(relation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally so that the compiled statement is handed back for reuse
    // on the next call.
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
  public Long[] getParentIdsFor(final long studentId) {
    // Each matching link gives one element, in the order SQLite returns them. A student linked to
    // the same parent twice yields that id twice, and a student with no links gives an empty
    // array.
    final String _sql = "SELECT parent_id FROM student_parent_relation WHERE student_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long[] _result = new Long[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Long _item;
        // Only column 0 is read because the query selects parent_id alone. A NULL in that column
        // becomes a null element rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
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
  public List<ParentTable> getParentOf(final long studentId) {
    // The INNER JOIN has no ON clause, and the WHERE condition does the matching instead. Example:
    // for links (student 7, parent 3) and (student 7, parent 5), both parents come back if both
    // parent rows exist, but only parent 3 comes back if parent 5's row is missing.
    final String _sql = "SELECT parent_table.* FROM parent_table INNER JOIN student_parent_relation WHERE parent_table.id = student_parent_relation.parent_id AND student_parent_relation.student_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name. The result holds only parent_table's columns because
      // the query selects parent_table.*.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      // Capacity is taken from getCount(), and each moveToNext appends one ParentTable, so an
      // empty result gives an empty list.
      final List<ParentTable> _result = new ArrayList<ParentTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParentTable _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRelation;
        if (_cursor.isNull(_cursorIndexOfRelation)) {
          _tmpRelation = null;
        } else {
          _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item = new ParentTable(_tmpId,_tmpName,_tmpRelation,_tmpPhoneNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getParentCount(final long studentId) {
    // count(parent_id) skips links whose parent_id is NULL and does not look at parent_table, so
    // its result can be larger than the size of the list from getParentOf.
    final String _sql = "SELECT count (parent_id) FROM student_parent_relation WHERE student_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate with no GROUP BY always yields one row, holding 0 when the student has no
      // links. The else branch only covers an empty cursor.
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
   * The list is empty because no column in this table needs a Room type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
