/*
 * Carries one course record; only step, task, course_completed and course_completed_date are var,
 * so only those can change after construction.
 */
package com.belmetor.beltalix.data.model

/**
 * Every String field defaults to empty, so only the Int and Boolean fields must be passed.
 */
data class PrivateCoursesData(
    val id: Int,
    val mobile: String = "",
    val userid: String = "",
    val course: String = "",
    var step: Int,
    var task: Int,
    val eligible: Boolean,
    val status: String = "",
    val remark: String = "",
    var course_completed: Boolean,
    var course_completed_date: String = "",
    val updated: String = "",
    val timestamp: String = "",
    val airtable_link: String = "",
    val course_id: String = "",
    val course_name: String = "",
    val archived: Boolean,
    val image_course: String = "",
    val course_type: String = "",
    val live: Boolean,
    val description: String = "",
    val priority: Int
)
