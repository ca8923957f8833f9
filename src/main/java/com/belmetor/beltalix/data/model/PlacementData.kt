/*
 * Holds one placement record as mutable properties, each nullable and defaulted, so a no-argument
 * instance is valid and every read needs a null check.
 */
package com.belmetor.beltalix.data.model

/**
 * Interviews and applications are Int values defaulting to 0, while total_interviews and
 * total_applications are Strings defaulting to null.
 */
data class PlacementData(
    var placed: Boolean? = false,
    var ppp_paid_date: String? = null,
    var ppp_payment_link: String? = null,
    var ppp_image_link: String? = null,
    var validity: Int? = 0,
    var role: String? = null,
    var company: String? = null,
    var placement_status: String? = null,
    var placement_joining_date: String? = null,
    var placement_session_time_left: Int? = 0,
    var interviews: Int? = 0,
    var applications: Int? = 0,
    var total_interviews: String? = null,
    var total_applications: String? = null,
    var process: String? = null,
    var do_dont: String? = null,
    var locations_selected: String? = null,
    var roles_selected: String? = null,
    var salary_expectation: String? = null
)
