/*
 * Booklet entry read by Gson, which maps the snake_case JSON keys to camelCase properties; every
 * property is nullable, so absent keys come back as null.
 */
package com.belmetor.beltalix.data.model

import com.google.gson.annotations.SerializedName

data class BookletDataResponse(
    @SerializedName("booklet_id")
    val bookletId: String?,
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("subtext")
    val subtext: String?,
    @SerializedName("tasks")
    val tasks: List<BookletTask>?
)
