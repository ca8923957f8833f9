/*
 * Groups a titled list of long courses, stored by Room as one row.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LongCourseListResponse(
    val courses: List<LongCourseObj>?,
    val subtitle: String?,
    val title: String?
){
    /**
     * Declared outside the constructor, so equals and copy ignore it; zero lets Room assign one on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
