/*
 * Holds an immutable weekly score alongside its total and passing scores; only status is optional.
 */
package com.belmetor.beltalix.data.model

data class WeeklyScoreModuleData(
    val score: Int,
    val total_score: Int,
    val passing_score: Int,
    val status: String = ""
)
