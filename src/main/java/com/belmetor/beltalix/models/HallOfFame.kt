/*
 * Defines a Room entity for a hall-of-fame entry, keyed by userid, with profile, testimonial,
 * like-count and review fields.
 */
package com.belmetor.beltalix.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and likes_no is
 * the only var.
 */
@Entity
data class HallOfFame(
    @PrimaryKey
    val userid: String = "",
    val image: String? = null,
    val name: String? = null,
    val testimonial: String? = null,
    val company: String? = null,
    val designation: String? = null,
    val course: String? = null,
    var likes_no: Int? = 0,
    val reviewed: Boolean? = false,
    val updated_by: String? = null,
    val timestamp: String? = null,
    val course_company: String? = null,
    val phone_number: String? = null
)
