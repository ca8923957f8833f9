/*
 * Room entity for a course banner; only redirect_id is required.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CourseBanner(
    val type:String?,
    val redirect_id:String,
    val activity_name:String?,
    val image:String?,
    val link:String?
    ){
    /**
     * Body property, so data-class equality ignores it; Room generates it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
