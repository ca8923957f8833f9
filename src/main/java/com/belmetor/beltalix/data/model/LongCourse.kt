/*
 * Holds one long course as plain values. Every field is a nullable String except job_id, a
 * non-null Int, and two non-null lists of nested Schedule and Review entries. The nested types are
 * not inner classes, so they can be built without a LongCourse.
 */
package com.belmetor.beltalix.data.model

/**
 * As a data class, its equality, hashCode and copy cover every constructor property, including
 * both lists, so two courses are equal only when their schedules and reviews match element by
 * element.
 */
data class LongCourse(
    val course_name: String?,
    val about: String?,
    val company_titles: String?,
    val assessment_end_time: String?,
    val description: String?,
    val company_icon: String?,
    val job_category: String?,
    val job_id: Int,
    val job_image: String?,
    val learn: String?,
    val eligibility: String?,
    val salary: String?,
    val video_thumbnail: String?,
    val user_img_1: String?,
    val placement_company_icons: String?,
    val user_img_2: String?,
    val video_link: String?,
    val total_placements: String?,
    val trainer_image_1: String?,
    val trainer_name_1: String?,
    val trainer_text_1: String?,
    val trainer_image_2: String?,
    val trainer_name_2: String?,
    val trainer_text_2: String?,
    val placedpeople: String?,
    val longcourseschedule: ArrayList<Schedule>,
    val longcoursereview: ArrayList<Review>,
    val course_type: String?,
    val title: String?,
    val subtitle: String?,
    val upfront_fee: String?,
    val upfront_fee_detail: String?,
    val course_time: String?,
    val course_time_detail: String?,
    val variant_b_course: String?

) {
    /**
     * One schedule section; lessons is a String rather than a number, so any arithmetic on it
     * needs parsing first.
     */
    data class Schedule(
        val title: String?,
        val description: String?,
        val lessons: String?,
    )

    /**
     * One review entry; every field is nullable, so callers must handle a missing name, image or
     * text.
     */
    data class Review(
        val company: String?,
        val company_icon: String?,
        val user_image: String?,
        val name: String?,
        val review: String?,
    )
}
