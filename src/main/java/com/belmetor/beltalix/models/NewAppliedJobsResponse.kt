/*
 * Maps an applied-job JSON object onto a Room entity, with each property bound to its JSON key by
 * a Gson @SerializedName annotation.
 */
package com.belmetor.beltalix.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The JSON id key fills category, which is also the Room primary key, and the postid key is parsed
 * as a nested NewJobsResponse object.
 */
@Entity
data class NewAppliedJobsResponse(
    @PrimaryKey
    @SerializedName("id")
    var category: String = "",
   @SerializedName("userid")
    var userid: String? = null,

    @SerializedName("interviewstatus")
    var interviewstatus: String? = null,
    @SerializedName("postid")
    var jobsResponse: NewJobsResponse? = null,
    @SerializedName("interviewdate")
    var interviewdate: String? = null,
    @SerializedName("applicant_number")
    var applicant_number: String? = null,
    @SerializedName("interviewtype")
    var interviewtype: String? = null,

)
