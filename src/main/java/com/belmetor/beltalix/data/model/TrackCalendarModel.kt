/*
 * Holds one calendar session; its times, meeting link and email are all nullable strings.
 */
package com.belmetor.beltalix.data.model

data class TrackCalendarModel(
    var session_id: String?,
    var session_name: String?,
    var session_start: String?,
    var session_end: String?,
    var meeting_link: String?,
    var user_email: String?
)
