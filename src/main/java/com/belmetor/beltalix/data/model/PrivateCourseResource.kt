package com.belmetor.beltalix.data.model

/** A practice resource and the private courses under it. */
data class PrivateCourseResource(
    val resource_name: String?,
    val resource_tag: String?,
    val resource_desc: String?,
    val courses: ArrayList<PrivateCoursesData>
)
