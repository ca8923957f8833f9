/*
 * Holds one tracked job as reassignable fields that all have defaults, so an empty instance can be
 * filled in later; only id is nullable, and it starts at 0.
 */
package com.belmetor.beltalix.data.model

data class UserTrackJobsResponse(
    var active: Boolean = false,
    var id: Int? = 0,
    var location: String = "",
    var logo: String = "",
    var name: String = "",
    var salary: String = "",
    var slug: String = "",
    var title: String = "",
    var applied: Boolean = false,
    var internal_remark: String = "",
    var status: String = ""
)
