/*
 * Exam and result dates, compared as strings with saved prefs to pick stickers.
 */
package com.belmetor.beltalix.data.model

data class HasAnyScheduleModel(
    val midway_exam_date: String,
    val final_exam_date: String,
    val result_date: String,
    val final_result_date: String,
    val midway_result_date: String
)
