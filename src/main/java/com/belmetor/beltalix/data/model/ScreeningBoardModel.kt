/*
 * Room entity keyed by user_id, so each user id maps to one row; Gson reads name and profile_image
 * from JSON keys with the same names, and profile_image may be null.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity
data class ScreeningBoardModel(
    @PrimaryKey
    var user_id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("profile_image")
    var profile_image: String?
)
