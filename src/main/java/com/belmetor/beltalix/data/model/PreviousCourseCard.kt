package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A course the user took before, keyed by course; step is null when none was recorded.
 */
@Entity
data class PreviousCourseCard(
    @PrimaryKey
    val course: String,
    val step: Int?,
    val course_name: String?,
    val course_icon: String?,
    val long_course_name: String?,
    val long_course_icon: String?,
    val image_course: String?
)
