/*
 * Carries a syllabus entry's title, description and lessons, each nullable, with lessons as one
 * string.
 */
package com.belmetor.beltalix.data.model

data class JourneyCourseSyllabus(
    val title: String?,
    val description: String?,
    val lessons: String?
)
