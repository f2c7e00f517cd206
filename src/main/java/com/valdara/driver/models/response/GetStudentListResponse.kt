/*
 * Wraps the server's student_list array. studentList is null, not empty, when the key is missing.
 */
package com.valdara.driver.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdara.driver.models.Student

class GetStudentListResponse{
    @SerializedName("student_list")
    @Expose
    var studentList: List<Student>? = null
}
