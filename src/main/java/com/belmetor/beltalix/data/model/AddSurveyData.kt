/*
 * One survey answer with course, question, step, task and user identifiers, all non-null strings.
 */
package com.belmetor.beltalix.data.model

data class AddSurveyData(
    val answer: String,
    val course_id: String,
    val mobile: String,
    val name: String,
    val question_bank_id: String,
    val step: String,
    val task: String,
    val userid: String
)
