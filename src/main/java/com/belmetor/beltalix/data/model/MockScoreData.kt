/*
 * Holds a score, its total and the passing score; only status has a default, an empty string.
 */
package com.belmetor.beltalix.data.model

data class MockScoreData(
    val score : Int,
    val total_score : Int,
    val passing_score : Int,
    val status : String =""
)
