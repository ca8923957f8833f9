/*
 * Holds one video multiple-choice question with its feedback texts and score; every field defaults
 * to an empty string or zero.
 */
package com.belmetor.beltalix.data.model

data class McqVideoScoreData(
    val question_no : String = "",
    val question : String = "",
    val video_link : String = "",
    val assessment_id : String = "",
    val correct_feed : String = "",
    val incorrect_feed : String = "",
    val score : Int = 0,
    val total_score : Int = 0,
    val name: String = ""
)
