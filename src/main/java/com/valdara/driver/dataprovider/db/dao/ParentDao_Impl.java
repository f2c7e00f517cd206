/*
 * Writes parent rows (name, relation, phone number) to parent_table through the given Room
 * database and offers no reads of its own. The constructor builds an upsert, a delete by id and a
 * delete of all rows. Each public method runs its statement in a transaction of its own that
 * commits only when nothing throws.
 */
package com.valdara.driver.dataprovider.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valdara.driver.dataprovider.db.tables.ParentTable;

import java.util.Collections;
import java.util.List;

public final class ParentDao_Impl implements ParentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ParentTable> __insertionAdapterOfParentTable;

  private final EntityDeletionOrUpdateAdapter<ParentTable> __deletionAdapterOfParentTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ParentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParentTable = new EntityInsertionAdapter<ParentTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that clashes on a unique or primary-key constraint
        // before writing the new values, so saving an edited parent with the same id overwrites
        // the old row.
        return "INSERT OR REPLACE INTO `parent_table` (`id`,`name`,`relation`,`phoneNumber`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParentTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getRelation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRelation());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
      }
    };
    this.__deletionAdapterOfParentTable = new EntityDeletionOrUpdateAdapter<ParentTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `parent_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParentTable value) {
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
        final String _query = "DELETE FROM parent_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ParentTable parent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This returns the SQLite row id of the written row, and only after the transaction has been
      // marked successful.
      long _result = __insertionAdapterOfParentTable.insertAndReturnId(parent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ParentTable... parent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each given parent is deleted in turn within one transaction, so the batch commits as a
      // whole, and an empty array deletes nothing.
      __deletionAdapterOfParentTable.handleMultiple(parent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquire and release are paired through the finally block so that the compiled statement is
    // reused by the next deleteAll.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
