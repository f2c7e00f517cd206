/*
 * Room DAO for the parents table. insert replaces a row with the same key and returns its rowid,
 * delete matches by primary key, and deleteAll empties the table.
 */
package com.valdara.driver.dataprovider.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valdara.driver.dataprovider.db.tables.ParentTable

@Dao
interface ParentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(parent: ParentTable): Long


    @Delete
    fun delete(vararg parent: ParentTable)


    @Query("DELETE FROM parents")
    fun deleteAll()
}
