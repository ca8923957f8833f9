/*
 * Describes one leaderboard entry, read from JSON by Gson and stored as a Room table row.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class LeaderBoardModel(
    @PrimaryKey
    var username: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("profile_image")
    var profile_image : String?,
    @SerializedName("authority_profile")
    var authority_profile : Boolean
)
