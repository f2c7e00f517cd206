/*
 * Room database for the app. It declares five entity tables at schema version 1 and two type
 * converters, and has one abstract DAO accessor per table, which DataBase_Impl implements. The
 * companion object passes SingletonHelper a factory lambda that receives a Context and opens the
 * database file driver.db.
 */
package com.valdara.driver.dataprovider.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.qaptive.base.models.SingletonHelper
import com.valdara.driver.dataprovider.db.dao.ImageReferenceDao
import com.valdara.driver.dataprovider.db.dao.LiveLocationDao
import com.valdara.driver.dataprovider.db.dao.ParentDao
import com.valdara.driver.dataprovider.db.dao.StudentDao
import com.valdara.driver.dataprovider.db.dao.StudentParentRelationDao
import com.valdara.driver.dataprovider.db.tables.APIStatusConverter
import com.valdara.driver.dataprovider.db.tables.ImageReferenceTable
import com.valdara.driver.dataprovider.db.tables.LiveLocationTable
import com.valdara.driver.dataprovider.db.tables.ParentTable
import com.valdara.driver.dataprovider.db.tables.StatusConverter
import com.valdara.driver.dataprovider.db.tables.StudentParentRelation
import com.valdara.driver.dataprovider.db.tables.StudentTable

/**
 * The app's Room database, one per application context. Its schema is written out in DataBase_Impl;
 * student_table follows the committed StudentDao_Impl.
 */
@Database(
    entities = [StudentTable::class, ParentTable::class, StudentParentRelation::class,
        ImageReferenceTable::class, LiveLocationTable::class],
    version = 1,
    exportSchema = false
)
/**
 * Both converters apply to every DAO and entity in this database, not to one table only.
 */
@TypeConverters(StatusConverter::class, APIStatusConverter::class)
abstract class DataBase : RoomDatabase() {

    /**
     * DataBase_Impl overrides each accessor to create its DAO lazily, once per database instance.
     */
    abstract fun studentDao(): StudentDao

    abstract fun parentDao(): ParentDao

    abstract fun studentParentRelationDao(): StudentParentRelationDao

    abstract fun imageReferenceDao(): ImageReferenceDao

    abstract fun liveLocationDao(): LiveLocationDao

    companion object : SingletonHelper<DataBase, Context>({
        /**
         * Uses applicationContext rather than the Context passed in, so the database holds no
         * reference to a shorter-lived component. No migrations are added to the builder.
         */
        Room.databaseBuilder(it.applicationContext, DataBase::class.java, "driver.db").build()
    })
}
