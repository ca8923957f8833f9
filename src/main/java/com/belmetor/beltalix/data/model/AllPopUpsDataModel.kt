/*
 * Server payload of popup-related user flags, Google account ids and the weekly NPS switch.
 */
package com.belmetor.beltalix.data.model

data class AllPopUpsDataModel(
    val user_blocked: Boolean,
    val status: String,
    val placement_orientation_done: Boolean,
    val email: String,
    val google_user_id: String?,
    val google_mail_id: String?,
    val show_weekly_nps: Boolean
)
