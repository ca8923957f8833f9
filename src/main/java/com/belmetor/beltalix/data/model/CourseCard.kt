/*
 * Room entity for a course card keyed by course_id, also Serializable so it can be written as a
 * Java object stream.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity
data class CourseCard(
    @PrimaryKey
    val course_id: String,
    val course_name: String?,

    val salary: String?,
    val location: String?,
    val company_icon: String?,
    val hiring: Boolean,
    val image_course: String?
):Serializable
