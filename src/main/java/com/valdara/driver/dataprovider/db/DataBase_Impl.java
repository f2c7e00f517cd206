/*
 * Room implementation of DataBase. createOpenHelper builds a RoomOpenHelper delegate that creates,
 * drops and validates the five tables plus room_master_table, then hands it to the configured
 * SupportSQLiteOpenHelper factory. The invalidation tracker watches the same five tables, and
 * clearAllTables empties them in one transaction. Each DAO accessor lazily creates one *_Impl
 * bound to this database, using double-checked locking on volatile fields. The CREATE statements,
 * the TableInfo expectations in onValidateSchema and the identity hash describe one schema, so
 * they must change together with the entity classes.
 */
package com.valdara.driver.dataprovider.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valdara.driver.dataprovider.db.dao.ImageReferenceDao;
import com.valdara.driver.dataprovider.db.dao.ImageReferenceDao_Impl;
import com.valdara.driver.dataprovider.db.dao.LiveLocationDao;
import com.valdara.driver.dataprovider.db.dao.LiveLocationDao_Impl;
import com.valdara.driver.dataprovider.db.dao.ParentDao;
import com.valdara.driver.dataprovider.db.dao.ParentDao_Impl;
import com.valdara.driver.dataprovider.db.dao.StudentDao;
import com.valdara.driver.dataprovider.db.dao.StudentDao_Impl;
import com.valdara.driver.dataprovider.db.dao.StudentParentRelationDao;
import com.valdara.driver.dataprovider.db.dao.StudentParentRelationDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBase_Impl extends DataBase {
  // Each DAO field is written only inside synchronized(this) but is first read without the lock.
  // volatile makes a DAO written by one thread visible to the others.
  private volatile StudentDao _studentDao;

  private volatile ParentDao _parentDao;

  private volatile StudentParentRelationDao _studentParentRelationDao;

  private volatile ImageReferenceDao _imageReferenceDao;

  private volatile LiveLocationDao _liveLocationDao;

  // Builds the callback, wraps it in a configuration that has the context, the database name and
  // that callback, and lets the configuration's factory create the helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, matching @Database. The two strings after the delegate
    // are the identity hashes RoomOpenHelper checks on open, and the first one is the same value
    // written into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // student_table has 31 columns. Seven of them are NOT NULL: check_in_time,
        // check_in_manual, check_in_api_status, check_out_time, check_out_manual,
        // check_out_api_status and status. Each must be mirrored as notNull true in
        // onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `student_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `student_id` TEXT, `name` TEXT, `image` TEXT, `class` TEXT, `division` TEXT, `school` TEXT, `access_id` TEXT, `boarding_sequence` TEXT, `location_name` TEXT, `location_lat` REAL, `location_long` REAL, `seg_location_lat` REAL, `seg_location_long` REAL, `seg_name` TEXT, `seg_loc_name` TEXT, `check_in_time` INTEGER NOT NULL, `check_in_lat` REAL, `check_in_long` REAL, `check_in_manual` INTEGER NOT NULL, `check_in_api_status` TEXT NOT NULL, `check_out_time` INTEGER NOT NULL, `check_out_lat` REAL, `check_out_long` REAL, `check_out_manual` INTEGER NOT NULL, `check_out_api_status` TEXT NOT NULL, `status` TEXT NOT NULL, `segment` TEXT, `stop_name` TEXT, `material_type` INTEGER, `barcode_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parent_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `relation` TEXT, `phoneNumber` TEXT)");
        // The link table has no foreign keys, so nothing here stops student_id or parent_id from
        // pointing at missing rows, and deleting a student or parent removes no links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `student_parent_relation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `student_id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL)");
        // Index names and columns must match the two TableInfo.Index entries in onValidateSchema,
        // or validation fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_student_parent_relation_student_id` ON `student_parent_relation` (`student_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_student_parent_relation_parent_id` ON `student_parent_relation` (`parent_id`)");
        // expireOn is NOT NULL; the other two columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `image_reference_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `url` TEXT, `localPath` TEXT, `expireOn` INTEGER NOT NULL)");
        // All four value columns are TEXT and nullable, so coordinates are stored as strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_location_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `latitude` TEXT, `longitude` TEXT, `bearing` TEXT, `updatetime` TEXT)");
        // room_master_table is not an entity and is not dropped, cleared or tracked by this class.
        // It only holds the identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, overwriting any earlier hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c1d0e2f8a7b4c39b6e1d2a3f4c5b6a7')");
      }

      // Drops the five entity tables but keeps room_master_table. It then tells each registered
      // callback about the destructive migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `student_table`");
        _db.execSQL("DROP TABLE IF EXISTS `parent_table`");
        _db.execSQL("DROP TABLE IF EXISTS `student_parent_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `image_reference_table`");
        _db.execSQL("DROP TABLE IF EXISTS `live_location_table`");
        // mCallbacks stays null when no callbacks were added to the builder, so every loop over it
        // is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once the file has just been created, after createAllTables, and only forwards to
        // the callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before user onOpen
        // callbacks run, so both are ready when those callbacks touch the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step and removes FTS sync triggers left in the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table in turn, builds the expected TableInfo and compares it with the one read
      // from the open file. It returns a failing result with Expected and Found text at the first
      // mismatch, and the tables after it are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStudentTable = new HashMap<String, TableInfo.Column>(31);
        // Column arguments: name, affinity, notNull, primary-key position and default value. id is
        // position 1 in every table, and every other column is 0.
        _columnsStudentTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("student_id", new TableInfo.Column("student_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("class", new TableInfo.Column("class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("division", new TableInfo.Column("division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("school", new TableInfo.Column("school", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("access_id", new TableInfo.Column("access_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("boarding_sequence", new TableInfo.Column("boarding_sequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("location_name", new TableInfo.Column("location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("location_lat", new TableInfo.Column("location_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("location_long", new TableInfo.Column("location_long", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("seg_location_lat", new TableInfo.Column("seg_location_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("seg_location_long", new TableInfo.Column("seg_location_long", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("seg_name", new TableInfo.Column("seg_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("seg_loc_name", new TableInfo.Column("seg_loc_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true here matches check_in_time INTEGER NOT NULL; a mismatch in either place
        // makes the equals check fail.
        _columnsStudentTable.put("check_in_time", new TableInfo.Column("check_in_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("check_in_lat", new TableInfo.Column("check_in_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("check_in_long", new TableInfo.Column("check_in_long", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("check_in_manual", new TableInfo.Column("check_in_manual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("check_in_api_status", new TableInfo.Column("check_in_api_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("check_out_time", new TableInfo.Column("check_out_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("check_out_lat", new TableInfo.Column("check_out_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("check_out_long", new TableInfo.Column("check_out_long", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("check_out_manual", new TableInfo.Column("check_out_manual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("check_out_api_status", new TableInfo.Column("check_out_api_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("segment", new TableInfo.Column("segment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("stop_name", new TableInfo.Column("stop_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("material_type", new TableInfo.Column("material_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("barcode_id", new TableInfo.Column("barcode_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean student_table must have none; adding an index in
        // SQL alone would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentTable = new TableInfo("student_table", _columnsStudentTable, _foreignKeysStudentTable, _indicesStudentTable);
        // TableInfo.read inspects the live database, so this compares declared against actual
        // structure.
        final TableInfo _existingStudentTable = TableInfo.read(_db, "student_table");
        if (! _infoStudentTable.equals(_existingStudentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "student_table(com.valdara.driver.dataprovider.db.tables.StudentTable).\n"
                  + " Expected:\n" + _infoStudentTable + "\n"
                  + " Found:\n" + _existingStudentTable);
        }
        final HashMap<String, TableInfo.Column> _columnsParentTable = new HashMap<String, TableInfo.Column>(4);
        _columnsParentTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentTable.put("relation", new TableInfo.Column("relation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentTable.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParentTable = new TableInfo("parent_table", _columnsParentTable, _foreignKeysParentTable, _indicesParentTable);
        final TableInfo _existingParentTable = TableInfo.read(_db, "parent_table");
        if (! _infoParentTable.equals(_existingParentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "parent_table(com.valdara.driver.dataprovider.db.tables.ParentTable).\n"
                  + " Expected:\n" + _infoParentTable + "\n"
                  + " Found:\n" + _existingParentTable);
        }
        final HashMap<String, TableInfo.Column> _columnsStudentParentRelation = new HashMap<String, TableInfo.Column>(3);
        _columnsStudentParentRelation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Both link columns are NOT NULL integers, unlike the nullable TEXT student_id in
        // student_table.
        _columnsStudentParentRelation.put("student_id", new TableInfo.Column("student_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentParentRelation.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentParentRelation = new HashSet<TableInfo.ForeignKey>(0);
        // Both indexes are non-unique and ascending on a single column, so the same student and
        // parent pair may appear twice.
        final HashSet<TableInfo.Index> _indicesStudentParentRelation = new HashSet<TableInfo.Index>(2);
        _indicesStudentParentRelation.add(new TableInfo.Index("index_student_parent_relation_student_id", false, Arrays.asList("student_id"), Arrays.asList("ASC")));
        _indicesStudentParentRelation.add(new TableInfo.Index("index_student_parent_relation_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoStudentParentRelation = new TableInfo("student_parent_relation", _columnsStudentParentRelation, _foreignKeysStudentParentRelation, _indicesStudentParentRelation);
        final TableInfo _existingStudentParentRelation = TableInfo.read(_db, "student_parent_relation");
        if (! _infoStudentParentRelation.equals(_existingStudentParentRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "student_parent_relation(com.valdara.driver.dataprovider.db.tables.StudentParentRelation).\n"
                  + " Expected:\n" + _infoStudentParentRelation + "\n"
                  + " Found:\n" + _existingStudentParentRelation);
        }
        final HashMap<String, TableInfo.Column> _columnsImageReferenceTable = new HashMap<String, TableInfo.Column>(4);
        _columnsImageReferenceTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageReferenceTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageReferenceTable.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // expireOn is the only NOT NULL column here besides the primary key.
        _columnsImageReferenceTable.put("expireOn", new TableInfo.Column("expireOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageReferenceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageReferenceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageReferenceTable = new TableInfo("image_reference_table", _columnsImageReferenceTable, _foreignKeysImageReferenceTable, _indicesImageReferenceTable);
        final TableInfo _existingImageReferenceTable = TableInfo.read(_db, "image_reference_table");
        if (! _infoImageReferenceTable.equals(_existingImageReferenceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "image_reference_table(com.valdara.driver.dataprovider.db.tables.ImageReferenceTable).\n"
                  + " Expected:\n" + _infoImageReferenceTable + "\n"
                  + " Found:\n" + _existingImageReferenceTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLiveLocationTable = new HashMap<String, TableInfo.Column>(5);
        _columnsLiveLocationTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveLocationTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveLocationTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveLocationTable.put("bearing", new TableInfo.Column("bearing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // updatetime is TEXT, like the three coordinate columns.
        _columnsLiveLocationTable.put("updatetime", new TableInfo.Column("updatetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveLocationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveLocationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveLocationTable = new TableInfo("live_location_table", _columnsLiveLocationTable, _foreignKeysLiveLocationTable, _indicesLiveLocationTable);
        final TableInfo _existingLiveLocationTable = TableInfo.read(_db, "live_location_table");
        if (! _infoLiveLocationTable.equals(_existingLiveLocationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "live_location_table(com.valdara.driver.dataprovider.db.tables.LiveLocationTable).\n"
                  + " Expected:\n" + _infoLiveLocationTable + "\n"
                  + " Found:\n" + _existingLiveLocationTable);
        }
        // Reached only when all five tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c1d0e2f8a7b4c39b6e1d2a3f4c5b6a7", "0b9f7e4d2c1a38e5f6a7b8c9d0e1f2a3");
    // The name comes from the configuration Room built, which is driver.db as given to
    // Room.databaseBuilder in DataBase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no entity is an FTS table or a view.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the five table names whose changes notify observers; a new entity must be added here
    // too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "student_table","parent_table","student_parent_relation","image_reference_table","live_location_table");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws when called on the main thread, so callers must run this off the
    // UI thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction. If any DELETE throws, setTransactionSuccessful is
      // never reached and endTransaction rolls back.
      super.beginTransaction();
      // DELETE removes rows but leaves the AUTOINCREMENT counters. If the highest student id was
      // 10, the next insert after clearing gets 11, not 1.
      _db.execSQL("DELETE FROM `student_table`");
      _db.execSQL("DELETE FROM `parent_table`");
      _db.execSQL("DELETE FROM `student_parent_relation`");
      _db.execSQL("DELETE FROM `image_reference_table`");
      _db.execSQL("DELETE FROM `live_location_table`");
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed before cleanup.
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file. The cursor is closed at once
      // because its rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when clearAllTables is called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its *_Impl reports. Room checks these against
  // the converters available to the database.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StudentDao.class, StudentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParentDao.class, ParentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudentParentRelationDao.class, StudentParentRelationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageReferenceDao.class, ImageReferenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveLocationDao.class, LiveLocationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist; the set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist at schema version 1, so the list is always empty.
    return new ArrayList<Migration>();
  }

  @Override
  public StudentDao studentDao() {
    // Fast path without the lock once the DAO exists. Inside synchronized(this) the null check is
    // repeated, so two racing threads still create only one StudentDao_Impl.
    if (_studentDao != null) {
      return _studentDao;
    } else {
      synchronized(this) {
        if(_studentDao == null) {
          _studentDao = new StudentDao_Impl(this);
        }
        return _studentDao;
      }
    }
  }

  @Override
  public ParentDao parentDao() {
    // Same double-checked pattern as studentDao. All five accessors lock the same monitor, this,
    // so their first creations run one at a time.
    if (_parentDao != null) {
      return _parentDao;
    } else {
      synchronized(this) {
        if(_parentDao == null) {
          _parentDao = new ParentDao_Impl(this);
        }
        return _parentDao;
      }
    }
  }

  @Override
  public StudentParentRelationDao studentParentRelationDao() {
    // Same lazy creation, yielding one StudentParentRelationDao_Impl per database instance.
    if (_studentParentRelationDao != null) {
      return _studentParentRelationDao;
    } else {
      synchronized(this) {
        if(_studentParentRelationDao == null) {
          _studentParentRelationDao = new StudentParentRelationDao_Impl(this);
        }
        return _studentParentRelationDao;
      }
    }
  }

  @Override
  public ImageReferenceDao imageReferenceDao() {
    // Same lazy creation, yielding one ImageReferenceDao_Impl per database instance.
    if (_imageReferenceDao != null) {
      return _imageReferenceDao;
    } else {
      synchronized(this) {
        if(_imageReferenceDao == null) {
          _imageReferenceDao = new ImageReferenceDao_Impl(this);
        }
        return _imageReferenceDao;
      }
    }
  }

  @Override
  public LiveLocationDao liveLocationDao() {
    // Same lazy creation, yielding one LiveLocationDao_Impl per database instance.
    if (_liveLocationDao != null) {
      return _liveLocationDao;
    } else {
      synchronized(this) {
        if(_liveLocationDao == null) {
          _liveLocationDao = new LiveLocationDao_Impl(this);
        }
        return _liveLocationDao;
      }
    }
  }
}
