package com.belmetor.beltalix.data.model

/**
 * blocked_user and courseid are non-null; all fields are mutable after construction.
 */
data class TrackUserData(
    var blocked_user: Boolean,
    var courseid: String,
    var payment_link: String? = null,
    var partial_paid: Boolean = false
)
