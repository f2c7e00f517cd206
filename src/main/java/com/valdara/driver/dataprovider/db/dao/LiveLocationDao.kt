/*
 * Room DAO buffering live location rows. insert returns the new rowid and uses Room's default
 * abort strategy, so a duplicate primary key throws instead of replacing. getLocationCount counts
 * every row.
 */
package com.valdara.driver.dataprovider.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.valdara.driver.dataprovider.db.tables.LiveLocationTable

@Dao
interface LiveLocationDao {
    @Insert
    fun insert(livelocations: LiveLocationTable): Long

    @Delete
    fun delete(vararg livelocations: LiveLocationTable)

    @Query("SELECT * FROM livelocation")
    fun getAll(): Array<LiveLocationTable>

    @Query("select count(*) from livelocation")
    fun getLocationCount(): Int

    @Query("DELETE FROM livelocation")
    fun deleteAll()
}
