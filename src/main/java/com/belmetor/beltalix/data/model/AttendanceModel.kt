/*
 * Mutable attendance record for one session; only the session rating may be null.
 */
package com.belmetor.beltalix.data.model

data class AttendanceModel(
    var link: String,
    var module_name:String,
    var attendance: Boolean,
    var session_name: String,
    var rate_session : String?,
    var timestamp : String,
    var percentage : Int
)
