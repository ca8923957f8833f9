/*
 * Describes one course entry as parsed from JSON by Gson. Each annotated key maps to a Kotlin
 * property whose name may differ, such as "updated" to updatedTimeStamp. Every mapped value is
 * nullable, so a key missing from the payload yields null rather than a parse failure. The nested
 * "steps" array becomes a list of NewStep objects.
 */
package com.belmetor.beltalix.data.model

import com.google.gson.annotations.SerializedName

data class NewCourse (
        @SerializedName("about")
        val about : String?,

        @SerializedName("company_icon")
        val companyIcon : String? ,

        @SerializedName("company_tag")
        val companyTag : String? ,

        @SerializedName("company_titles")
        val companyTitles : String? ,

        @SerializedName("course_id")
        val courseId : String? ,

        @SerializedName("course_name")
        val courseName : String? ,

        @SerializedName("course_type")
        val courseType : String? ,

        @SerializedName("description")
        val description : String? ,

        @SerializedName("eligibility")
        val eligibility : String?,

        @SerializedName("eligibility_ques")
        val eligibilityQues : String? ,

        @SerializedName("hiring")
        val hiring: Boolean? ,

        @SerializedName("id")
        val id : Int?,

        @SerializedName("image_course")
        val imageCourse : String? ,

        @SerializedName("paid_course")
        val paidCourse : Boolean? ,

        @SerializedName("job_category")
        val jobCategory : String? ,

        @SerializedName("job_id")
        val jobId : Int? ,

        @SerializedName("job_image")
        val jobImage : String? ,

        @SerializedName("job_post_id")
        val jobPostId : Int?,

        @SerializedName("learn")
        val learn : String? ,

        @SerializedName("location")
            val location : String? ,

        @SerializedName("salary")
        val salary : String? ,

        @SerializedName("steps")
        val steps : List<NewStep>?,

        @SerializedName("time")
        val time : String? ,

        @SerializedName("total_placements")
            val totalPlacements : String? ,

        @SerializedName("user_img_1")
        val userImg1 : String?,

        @SerializedName("user_img_2")
        val userImg2 : String? ,

        @SerializedName("video_link")
        val videoLink : String? ,

        @SerializedName("video_thumbnail")
        val videoThumbnail : String?,

        @SerializedName("updated")
        val updatedTimeStamp : String? ,

        @Transient
        var revisionStep : NewStep,

        @Transient
        var boosterId : String // not mapped while json<->pojo mapping

)
