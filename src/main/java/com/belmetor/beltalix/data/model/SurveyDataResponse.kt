/*
 * Immutable survey with an id, a question_bank_id string and an ordered list of SurveyQuestion
 * entries.
 */
package com.belmetor.beltalix.data.model

data class SurveyDataResponse(
    val id: Int,
    val question_bank_id: String,
    val survey_questions: List<SurveyQuestion>
)
