/*
 * Carries two nullable video links that Gson fills from the snake_case JSON keys named in
 * SerializedName.
 */
package com.belmetor.beltalix.data.model

import com.google.gson.annotations.SerializedName

data class TrackVideoLink(
    @SerializedName("job_landing_video") val jobLandingVideo: String?,
    @SerializedName("job_priority_video") val jobPriorityVideo: String?,
)
