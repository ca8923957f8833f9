/*
 * Room entity for a timetable response with nullable enrolment and graduation dates and a non-null
 * list of sessions.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TimeTableResponse(
    val enrolment_date: String?,
    val graduation_date: String?,
    val timetable: List<Timetable>
) {
    /**
     * Outside the constructor like TaskCloseData.id, so two responses with equal dates and
     * sessions compare equal whatever their ids.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Int =0
}
