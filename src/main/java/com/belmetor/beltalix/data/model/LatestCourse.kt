/*
 * Holds just one nullable course identifier, with no other course details.
 */
package com.belmetor.beltalix.data.model

data class LatestCourse(
    val course_id: String?,
)
