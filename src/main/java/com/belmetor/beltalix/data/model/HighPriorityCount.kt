/*
 * Pairs a count with its maximum, both nullable and mapped by Gson.
 */
package com.belmetor.beltalix.data.model

import com.google.gson.annotations.SerializedName

data class HighPriorityCount(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("max_count")
    val max_count: Int?
)
