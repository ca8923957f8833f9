/*
 * Stores one practice-module record as a Room row keyed by id; every other column is nullable, and
 * only course_completed, step and task are vars.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, Room names the table after the class.
 */
@Entity
data class TrackPracticeModuleResponse(
    val airtable_link: String?,
    val course: String?,
    var course_completed: Boolean?,
    val course_id: String?,
    val course_name: String?,
    val course_type: String?,
    val eligible: Boolean?,
    @PrimaryKey
    val id: Int,
    val image_course: String?,
    val live: Boolean?,
    val mobile: String?,
    val priority: Int?,
    val remark: String?,
    val status: String?,
    var step: Int?,
    var task: Int?,
    val timestamp: String?,
    val updated: String?,
    val userid: String?,
    val description: String?
)
