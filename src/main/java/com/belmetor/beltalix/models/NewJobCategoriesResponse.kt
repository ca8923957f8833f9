/*
 * Holds one job category that Gson fills from JSON, declared as a Room entity keyed by category,
 * carrying up to two nested NewJobsResponse posts read from the post1 and post2 keys.
 */
package com.belmetor.beltalix.models

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity
data class NewJobCategoriesResponse(
    @SerializedName("category")
    @PrimaryKey
    var category: String = "",
    @SerializedName("image_tag")
    var imageUrl: String?=null,
    @SerializedName("category_tag")
    var category_tag: String?=null,
    @SerializedName("post1")
    var jobsResponse1: NewJobsResponse?=null,
    @SerializedName("post2")
    var jobsResponse2: NewJobsResponse?=null,
    @SerializedName("id")
    var id: String?=null,
    @SerializedName("userid")
    var userid: String?=null
)
