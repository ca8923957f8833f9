/*
 * Holds one user's course record in non-null, read-only fields, with course and precourse
 * completion flags and integer step and task.
 */
package com.belmetor.beltalix.data.model

data class UserCourseRecord(
    val userid: String,
    val course_completed: Boolean,
    val precourse_completed: Boolean,
    val eligible: Boolean,
    val course: String,
    val mobile: String,
    val status: String,
    val remark: String,
    val step: Int,
    val task: Int
)
