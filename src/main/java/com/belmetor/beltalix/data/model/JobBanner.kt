/*
 * Room entity for a job banner; only courseid is non-null, defaulting to empty.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class JobBanner(
    val courseid: String = "",
    val imageurl: String?,
    val type: String?,
    val slug: String?,
    val activity_name: String?,
    val link: String?,
    val new_imageurl: String?
){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; zero lets Room generate the
     * key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
