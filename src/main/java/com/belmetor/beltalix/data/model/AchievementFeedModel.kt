/*
 * Room entity for one achievement feed entry, read by Gson; mobile is its primary key, allowing
 * one row per mobile, while other fields may be null.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity
data class AchievementFeedModel(
    @PrimaryKey
    var mobile: String,
    @SerializedName("name")
    var name: String?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("achievement")
    var achievement: String?,
    @SerializedName("user_skill")
    var user_skill: String?,
    @SerializedName("city")
    var city: String?
)
