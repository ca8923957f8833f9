/*
 * Holds one hiring entry's text fields, flags and question list as a plain Kotlin data class with
 * no behaviour beyond what the compiler generates for it.
 */
package com.belmetor.beltalix.data.model

/**
 * Every property except questions has a default, so each constructor call must pass questions;
 * active starts false and applied_count starts 0 rather than null. Properties up to languages are
 * var and can be reassigned, while the later ones are fixed at construction. Generated equals and
 * hashCode include the questions list. Copy keeps the same ArrayList, so changing the list through
 * one instance also changes it for the copy.
 */
data class UrgentHiringCompaniesModel(
    var id: String? = null,
    var title: String? = null,
    var salary: String? = null,
    var tags: String? = null,
    var location: String? = null,
    var company: String? = null,
    var image_url: String? = null,
    var active: Boolean = false,
    var journey_course_key: String? = null,
    var slug: String? = null,
    var content: String? = null,
    var interview_type: String? = null,
    var subjective_question: String? = null,
    var assessment_id: String? = null,
    var hr_mobile: String? = null,
    var hr_email: String? = null,
    var weblink: String? = null,
    var location_tag: String? = null,
    var job_type: String? = null,
    var qualification: String? = null,
    var dormant_image: String? = null,
    var track_link: String? = null,
    var eligibility: String? = null,
    var other_eligibility: String? = null,
    var skills_required: String? = null,
    var job_role_title: String? = null,
    var company_name: String? = null,
    var company_info: String? = null,
    var company_logo: String? = null,
    var company_id: String? = null,
    var video_link: String? = null,
    var laptopRequired: Boolean? = null,
    var languages: String? = null,
    val isLockJob: Boolean? = null,
    val formId: String? = null,
    val trackImage: String? = null,
    val trackImageRedirect: String? = null,
    val reviewedBy: String? = null,
    val timestamp: String? = null,
    val applied_count: Int = 0,
    val guaranteed_response: Boolean? = null,
    val role_category: String? = null,
    val status: String? = null,
    val questions: ArrayList<UrgentHiringQuestionsModel>,
)
