/*
 * Holds one integer count, read by Gson from the count key.
 */
package com.belmetor.beltalix.data.model

import androidx.room.Entity

import com.google.gson.annotations.SerializedName

@Entity
data class AppliedJobWeeklyCountResponse(
    @SerializedName("count")
    var count: Int
)
