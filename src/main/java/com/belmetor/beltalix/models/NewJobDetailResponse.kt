/*
 * Holds one job's detail record as Gson parses it from JSON, with each property bound to its JSON
 * key through @SerializedName rather than its Kotlin name. Gson fills the fields and callers read
 * them. The company_data key is parsed into a nested Company object, while company stays a plain
 * string. Every field except active and applied_count is nullable, so readers must handle absent
 * values.
 */
package com.belmetor.beltalix.models

import com.belmetor.beltalix.data.model.Company
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses. A missing JSON key therefore keeps its default: active stays false, applied_count
 * stays 0 and the rest stay null. Several keys differ from their property names, such as
 * interviewtype to interview_type, lock_job to isLockJob and recruiter_form to formId. Renaming a
 * property keeps its mapping, while editing an annotation string changes which key is read. Gson
 * still writes val properties through reflection.
 */
data class NewJobDetailResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("salary")
    var salary: String? = null,
    @SerializedName("tags")
    var tags: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("company")
    var company: String? = null,
    @SerializedName("image_url")
    var image_url: String? = null,
    @SerializedName("active")
    var active: Boolean = false,
    @SerializedName("journey_course_key")
    var journey_course_key: String? = null,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("interviewtype")
    var interview_type: String? = null,
    @SerializedName("assessment_id")
    var assessment_id: String? = null,
    @SerializedName("hrmobile")
    var hr_mobile: String? = null,
    @SerializedName("hremail")
    var hr_email: String? = null,
    @SerializedName("weblink")
    var weblink: String? = null,

    @SerializedName("location_tag")
    var location_tag: String? = null,
    @SerializedName("job_type")
    var job_type: String? = null,
    @SerializedName("qualification")
    var qualification: String? = null,
    @SerializedName("dormant_image")
    var dormant_image: String? = null,
    @SerializedName("track_link")
    var track_link: String? = null,
    @SerializedName("eligibility")
    var eligibility: String? = null,
    @SerializedName("other_eligibility")
    var other_eligibility: String? = null,
    @SerializedName("skills_required")
    var skills_required: String? = null,
    @SerializedName("job_role_title")
    var job_role_title: String? = null,
    @SerializedName("company_data")
    var company_data: Company? = null,
    @SerializedName("video_link")
    var video_link: String? = null,
    @SerializedName("laptop_required")
    var laptopRequired: Boolean? = null,
    @SerializedName("languages")
    var languages: String? = null,
    @SerializedName("lock_job")
    val isLockJob: Boolean? = null,
    @SerializedName("recruiter_form")
    val formId: String? = null,

    @SerializedName("track_image")
    val trackImage: String? = null,

    @SerializedName("track_image_redirect")
    val trackImageRedirect: String? = null,

    @SerializedName("reviewed_by")
    val reviewedBy: String? = null,

    @SerializedName("timestamp")
    val timestamp: String? = null,

    @SerializedName("applied_count")
    val applied_count: Int = 0,

    @SerializedName("guaranteed_response")
    val guaranteed_response: Boolean? = null,

    @SerializedName("role_category")
    val role_category: String? = null,

    @SerializedName("status")
    val status: String? = null,



    )
