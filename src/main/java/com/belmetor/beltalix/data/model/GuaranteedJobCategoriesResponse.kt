package com.belmetor.beltalix.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.belmetor.beltalix.models.NewJobsResponse

import com.google.gson.annotations.SerializedName

/**
 * Room keys each row by category, so two responses with the same category map to one row.
 * SerializedName fixes the JSON keys (image_tag becomes imageUrl, post1 to post4 become
 * jobsResponse1 to 4). Renaming a property therefore leaves parsing intact but changes its Room
 * column.
 */
@Entity
data class GuaranteedJobCategoriesResponse(
    @PrimaryKey
    @SerializedName("category")
    var category: String="",
    @SerializedName("sub_heading_category")
    var subHeadingCategory:String?= null,
    @SerializedName("image_tag")
    var imageUrl: String? = null,
    @SerializedName("category_tag")
    var category_tag:String?= null,
    @SerializedName("post1")
    var jobsResponse1: NewJobsResponse? = null,
    @SerializedName("post2")
    var jobsResponse2: NewJobsResponse? = null,
    @SerializedName("post3")
    var jobsResponse3: NewJobsResponse? = null,
    @SerializedName("post4")
    var jobsResponse4: NewJobsResponse? = null,
    @SerializedName("id")
    var id:String?= null,
    @SerializedName("visible")
    var visible:Boolean?= null
)
