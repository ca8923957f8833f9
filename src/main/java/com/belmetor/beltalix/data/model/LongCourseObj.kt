/*
 * Carries the card text, salary and company icon for one course, with every field nullable.
 */
package com.belmetor.beltalix.data.model

data class LongCourseObj(
    val company_icon: String?,
    val course_id: String?,
    val course_name: String?,
    val detail_card: String?,
    val salary: String?,
    val subtitle_card: String?,
    val title_card: String?
)
