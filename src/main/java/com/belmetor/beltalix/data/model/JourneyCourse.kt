/*
 * Holds one course or job entry as a record of text fields, flags, an optional nested Company and
 * a list of syllabus items, with no behaviour of its own.
 */
package com.belmetor.beltalix.data.model

/**
 * Only hiring, live, job_id, job_image and syllabus are non-null, so every construction must
 * supply them. Because paid_course is a nullable Boolean, null stays distinct from false. The
 * syllabus reference is val, but its ArrayList contents can still be changed.
 */
data class JourneyCourse(
    val about: String?,
    val company_titles: String?,
    val course_type: String?,
    val eligibility: String?,
    val eligibility_ques: String?,
    val hiring: Boolean,
    val job_category: String?,
    val job_id: Int,
    val job_image: String,
    val job_post_id: String?,
    val video_thumbnail: String?,
    val time: String?,
    val total_placements: String?,
    val user_img_1: String?,
    val user_img_2: String?,
    val video_link: String?,
    val paid_course: Boolean?,
    val company_icon: String?,
    val salary: String?,
    val location: String?,
    val description: String?,
    val learn: String?,
    val live: Boolean,
    val course_name: String?,
    val company: Company?,
    val instructor_image: String?,
    val target_type: String?,
    val growth_detail_1: String?,
    val growth_detail_1_header: String?,
    val growth_detail_2: String?,
    val growth_detail_2_header: String?,
    val time_header: String?,
    val content: String?,
    val content_header: String?,
    val description_detail_1: String?,
    val description_detail_1_header: String?,
    val description_detail_2: String?,
    val description_detail_2_header: String?,
    val description_detail_3: String?,
    val description_detail_3_header: String?,
    val syllabus: ArrayList<JourneyCourseSyllabus>
)
