/*
 * Carries the fields sent for a new hall-of-fame entry and has no Room annotations.
 */
package com.belmetor.beltalix.models

/**
 * Unlike HallOfFame, likes_no starts at 30 and both likes_no and reviewed are non-nullable.
 */
data class HallOfFameRequest(
    val userid: String? = null,
    val image: String? = null,
    val name: String? = null,
    val testimonial: String? = null,
    val company: String? = null,
    val designation: String? = null,
    val phone_number: String? = null,
    val likes_no: Int = 30,
    val reviewed: Boolean = false
)
