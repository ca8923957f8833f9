package com.belmetor.beltalix.data.model

import com.belmetor.beltalix.models.JourneyCourse

/** The courses found for the chosen role, type and company tags, in three groups. */
data class NewOnBoardingCourses(
    val long_courses: ArrayList<JourneyCourse>?,
    val client_courses: ArrayList<JourneyCourse>?,
    val other_courses: ArrayList<JourneyCourse>?
)
