/*
 * One viewer entry; all six fields are mutable and must be passed, since none has a default.
 */
package com.belmetor.beltalix.data.model

data class ProfileViewers(
    var name: String,
    var profile_image: String,
    var timestamp: String,
    var viewer_id: String,
    var authority_profile: Boolean,
    var views_count: Int
)
