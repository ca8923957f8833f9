/*
 * Mutable record of string fields plus one boolean, all defaulted, so an instance can be built
 * without arguments and filled later.
 */
package com.belmetor.beltalix.data.model

data class GalteMexModel(
    var name: String = "",
    var profile_image: String = "",
    var body: String = "",
    var video: String = "",
    var image: String = "",
    var reaction: String = "",
    var job_description: String = "",
    var type: String = "",
    var link_blocked: Boolean = false,
    var status: String = "",
    var placed_student_name: String = "",
    var timestamp: String = ""
)
