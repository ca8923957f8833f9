/*
 * Room entity for one stored notification.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Notification(
    val title: String,
    val body: String,
    var image: String?,
    var link: String?,
    var read: Boolean = false,
    val time: String
) {
    /**
     * Declared in the body, so data-class equality ignores it; Room fills it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
