/*
 * Mutable pair of score and final_score, both kept as strings rather than numbers.
 */
package com.belmetor.beltalix.data.model

data class StreakScore(
    var score: String,
    var final_score: String
)
