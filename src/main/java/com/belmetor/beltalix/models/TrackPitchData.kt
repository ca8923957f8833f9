/*
 * Holds one tag, title, link and image record that Gson fills from matching JSON keys; any field
 * may stay null.
 */
package com.belmetor.beltalix.models

import com.google.gson.annotations.SerializedName

data class TrackPitchData(
        @SerializedName("tag")
        var tag: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("link")
        var link: String? = null,
        @SerializedName("image")
        var image: String? = null
)
