/*
 * Holds one survey answer as eleven required, non-null, immutable fields, with timestamp and
 * updated kept as plain strings.
 */
package com.belmetor.beltalix.data.model

data class UserSurveyResponse(
    val answer: String,
    val course_id: String,
    val id: Int,
    val mobile: String,
    val name: String,
    val question_bank_id: String,
    val step: Int,
    val task: Int,
    val timestamp: String,
    val updated: String,
    val userid: String
)
