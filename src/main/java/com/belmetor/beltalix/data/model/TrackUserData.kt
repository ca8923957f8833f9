package com.belmetor.beltalix.data.model

/**
 * Both fields are non-null and mutable after construction.
 */
data class TrackUserData(
    var blocked_user: Boolean,
    var courseid: String
)
