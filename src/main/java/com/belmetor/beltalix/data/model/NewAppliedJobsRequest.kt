package com.belmetor.beltalix.data.model

import com.google.gson.annotations.SerializedName

/**
 * The job application sent to webapi/addappliedjob, under the keys of models.AppliedJobsRequest.
 */
data class NewAppliedJobsRequest(
    @SerializedName("userid")
    val user_id: String,
    @SerializedName("postid")
    val job_post_id: Int,
    @SerializedName("interviewstatus")
    val user_attempt_status: String,
    @SerializedName("applicant_number")
    val user_handle: String?,
    @SerializedName("interviewdate")
    val siva_interview_status: String?,
    @SerializedName("interviewtype")
    val job_interview_mode: String?
)
