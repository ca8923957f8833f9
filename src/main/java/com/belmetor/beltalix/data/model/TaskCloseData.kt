/*
 * Room table row holding an optional course tag and course link.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TaskCloseData(
    var course_tag: String? = null,
    var course_link: String? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; leaving it 0 lets
     * Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id :Int =0
}
