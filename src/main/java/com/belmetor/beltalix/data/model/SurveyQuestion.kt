/*
 * Immutable survey question in which every field is non-null and answer and correct are both
 * strings.
 */
package com.belmetor.beltalix.data.model

data class SurveyQuestion(
    val answer: String,
    val correct: String,
    val id: Int,
    val image_link: String,
    val prompt_text: String,
    val question: String
)
