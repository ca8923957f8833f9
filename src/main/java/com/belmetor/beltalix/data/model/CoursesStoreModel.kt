/*
 * Room table row for a store course: id as key, with heading, image and link.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CoursesStoreModel(
    @PrimaryKey
    val id: Int,
    val heading: String?,
    val image: String?,
    val course_link: String?
)
