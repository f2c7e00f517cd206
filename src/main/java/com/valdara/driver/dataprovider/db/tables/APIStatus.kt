/*
 * Status values for API work, stored by name through APIStatusConverter.
 */
package com.valdara.driver.dataprovider.db.tables

enum class APIStatus {
    SEND,FAIL,NONE,REQUESTING
}
