/*
 * Room row for a parent's name, relation and phone number, linked to students through
 * StudentParentRelation.
 */
package com.valdara.driver.dataprovider.db.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room generate one on insert.
 */
@Entity(tableName = "parent_table")
data class ParentTable (
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var name: String? = null, //Parent name
    var relation: String? = null, //Parent relation
    var phoneNumber:String? = null //Parent mobile number


)
