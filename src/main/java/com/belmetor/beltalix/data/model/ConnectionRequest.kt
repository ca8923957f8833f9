/*
 * Room entity for a connection request, keyed by username, the only non-null field, so one row per
 * username.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ConnectionRequest(
    var name: String?,
    var profile_image: String?,

    @PrimaryKey
    var username: String,

    var status: String?
)
