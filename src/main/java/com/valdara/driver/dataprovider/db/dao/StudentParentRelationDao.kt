/*
 * Room DAO for the studentParent link table. It maps student ids to parent ids and joins to
 * parents to return full rows. deleteAll clears only the links, so parents rows remain.
 */
package com.valdara.driver.dataprovider.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valdara.driver.dataprovider.db.tables.ParentTable
import com.valdara.driver.dataprovider.db.tables.StudentParentRelation

@Dao
interface StudentParentRelationDao {
    /**
     * Re-inserting an existing link replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(relation: StudentParentRelation)

    @Query("SELECT parentId FROM studentParent WHERE studentId = :studentId")
    fun getParentIdsFor(studentId: Long): Array<Long>

    /**
     * A student with no links yields an empty list, and links to a missing parent row drop out of
     * the join.
     */
    @Query("SELECT parents.* FROM parents INNER JOIN studentParent WHERE parents.id = studentParent.parentId AND studentParent.studentId = :studentId")
    fun getParentOf(studentId: Long): List<ParentTable>

    /**
     * Counts link rows, including links whose parent row no longer exists, so this can exceed the
     * size of getParentOf.
     */
    @Query("SELECT count (parentId) FROM studentParent WHERE studentId = :studentId")
    fun getParentCount(studentId: Long): Int

    @Delete
    fun delete(vararg relation: StudentParentRelation)

    @Query("DELETE FROM studentParent")
    fun deleteAll()
}
