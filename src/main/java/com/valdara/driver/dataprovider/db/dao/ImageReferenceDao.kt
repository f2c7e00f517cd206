/*
 * Room DAO for the imageReferenec table, whose createdOnTimeStamp holds epoch milliseconds. The
 * expiry queries compute the cutoff as the current Unix seconds minus 432000 seconds (five days),
 * multiplied by 1000 so it compares in milliseconds.
 */
package com.valdara.driver.dataprovider.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valdara.driver.dataprovider.db.tables.ImageReferenceTable

@Dao
interface ImageReferenceDao {
    /**
     * A row with an existing primary key is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(image: ImageReferenceTable)

    @Delete
    fun delete(vararg image: ImageReferenceTable)

    @Query("SELECT * FROM imageReferenec")
    fun getAll(): Array<ImageReferenceTable>

    //get all images older than 5 days
    @Query("SELECT * FROM imageReferenec where createdOnTimeStamp < (strftime('%s','now') - 5 * 24 * 60 * 60) * 1000")
    fun getAllExpiredImages(): Array<ImageReferenceTable>

    /**
     * Also removes rows flagged isExpired, so this can delete rows that getAllExpiredImages does
     * not return.
     */
    @Query("DELETE FROM imageReferenec where createdOnTimeStamp < (strftime('%s','now') - 5 * 24 * 60 * 60) * 1000 or isExpired")
    fun deleteAllExpiredImages()

    @Query("DELETE FROM imageReferenec")
    fun deleteAll()
}
