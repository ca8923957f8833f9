/*
 * Room entity for a tracked course card, keyed by an id that the caller supplies.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TrackCourseCard(
    @PrimaryKey
    val id: Int,
    val resource_tag: String?,
    val timestamp: String?,
    val course_id: String,
    val course_name: String?,
    val image_course: String?,
    val description: String?
)
