/*
 * Join rows pairing a student id with a parent id, forming a many-to-many link.
 */
package com.valdara.driver.dataprovider.db.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Both id columns are indexed for lookups from either side.
 */
@Entity(tableName = "student_parent_relation")
class StudentParentRelation constructor(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    @ColumnInfo(name = "student_id", index = true)
    var studentId: Long,
    @ColumnInfo(name = "parent_id", index = true)
    var parentId: Long
)
