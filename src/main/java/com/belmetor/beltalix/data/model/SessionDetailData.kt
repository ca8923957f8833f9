/*
 * Holds one session's details, its trainer profile and its status as plain values, with only the
 * members a data class generates, such as equals and copy.
 */
package com.belmetor.beltalix.data.model

/**
 * Rating, experience and session_completed are kept as strings, not numbers or flags, and
 * trainer_name is the only trainer field that cannot be null.
 */
data class SessionDetailData(
    val session_name: String,
    val about_session: String,
    val session_summary: String,
    val pre_session_link: String?,
    val assessment_link: String?,
    val homework_link: String?,
    val timing: String,

    val trainer_profile_img: String?,
    val trainer_name: String,
    val trainer_role: String?,

    val trainer_prev_role: String?,
    val trainer_about: String?,
    val trainer_rating: String?,
    val trainer_experience: String?,
    val trainer_skills: String?,

    val session_completed: String,
    val pre_session_image: String?,

    val homework_image: String?,
    val assessment_image: String?,
    val video_slug: String?,
    val state: String
)
