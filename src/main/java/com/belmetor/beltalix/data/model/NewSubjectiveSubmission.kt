package com.belmetor.beltalix.data.model

/**
 * A stored subjective answer as the server returns it, with its feedback and timestamp.
 */
data class NewSubjectiveSubmission(
    val name: String?,
    val phone: String?,
    val courseid: String?,
    val question_bank_id: String?,
    val question: String?,
    val answer: String?,
    val result: String = "",
    val feedback: String?,
    val remember: String?,
    val set_no: String?,
    val next_set_no: String?,
    val step: Int,
    val task: Int,
    val step_title: String?,
    val timestamp: String?,
    val prediction: ArrayList<FeedbackPredictionModel>?
)
