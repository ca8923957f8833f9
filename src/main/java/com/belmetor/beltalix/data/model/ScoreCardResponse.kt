/*
 * All fields are nullable and only name is mutable; total_score is the one numeric field.
 */
package com.belmetor.beltalix.data.model

data class ScoreCardResponse(
    var name: String?,
    val comments: String?,
    val course_id: String?,
    val improvements: String?,
    val phone_number: String?,
    val poc: String?,
    val timestamp: String?,
    val total_score: Double?,
    val updated: String?
)
