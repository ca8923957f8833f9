/*
 * Room entity storing one enrolled course's image and link; both are nullable and null by default.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MultiCourse(
    var enroll_course_image: String? = null,
    var enroll_course_link: String? = null
) {
    /**
     * Declared in the class body, id is left out of the data class's equals, hashCode and copy;
     * its value of zero lets Room generate a key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
