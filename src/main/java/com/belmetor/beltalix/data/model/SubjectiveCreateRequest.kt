package com.belmetor.beltalix.data.model

/** A new subjective answer; type says who wrote it ("user") and feedback starts empty. */
data class SubjectiveCreateRequest(
    val userid: String,
    val name: String,
    val answer: String,
    val question: String,
    val type: String,
    val feedback: String,
    val question_bank_id: String,
    val courseid: String
)
