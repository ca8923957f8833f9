package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The track's own table of earlier courses, with the columns of PreviousCourseCard.
 */
@Entity
data class PreviousCoursesForTrack(
    @PrimaryKey
    val course: String,
    val step: Int?,
    val course_name: String?,
    val course_icon: String?,
    val long_course_name: String?,
    val long_course_icon: String?,
    val image_course: String?
)
