/*
 * One timetable session with its classroom type, booking flag, meeting link, start and end times
 * and trainer; every field is nullable.
 */
package com.belmetor.beltalix.data.model

data class Timetable(
    val id: String?,
    val classroom_type: String?,
    val slot_booked: Boolean?,
    val meeting_link: String?,
    val scheduled_end_time: String?,
    val scheduled_time: String?,
    val session_name: String?,
    val trainer: String?,
    val trainer_image: String?
)
