package com.valdara.driver.viewmodel.callback

import com.valdara.driver.models.Student

/**
 * Student events from StudentListViewModel to the screen that holds its listener slot.
 */
interface StudentEventListener {
    fun onStudentDropped(student: Student)
    fun onStudentPicked(student: Student)
    fun onStudentAbsent(student: Student)
    fun onInvalidAccessId(accessId: String?)
    fun onNavigateMapTo(student: Student)
    fun onAllStudentPickCompleted()
}
