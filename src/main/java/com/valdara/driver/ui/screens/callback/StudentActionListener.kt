/*
 * Callbacks a student list invokes for pick/drop, absent and call taps.
 */
package com.valdara.driver.ui.screens.callback

import com.valdara.driver.models.Student

interface StudentActionListener {
    fun onClickPikDrop(student: Student)
    fun onClickAbsent(student: Student)
    fun onClickCall(student: Student)
}
