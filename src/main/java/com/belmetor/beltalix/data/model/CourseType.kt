package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A role with its guaranteed-interview (gi_) and practice (pc_) course lists, keyed by role_name.
 */
@Entity
data class CourseType(
    @PrimaryKey
    val role_name: String,
    val role_desc: String?,
    val gi_desc: String?,
    val pc_desc: String?,
    val gi_courses: ArrayList<CourseCard>?,
    val pc_courses: ArrayList<CourseCard>?,
    val gi_tag: String?,
    val pc_tag: String?
)
