/*
 * Stores an MCQ score with tags and name, all strings, each defaulted so callers may omit any.
 */
package com.belmetor.beltalix.data.model

data class  McqScoreData(
    val question_bank_id:String = "",
    val score:String = "",
    val tags:String = "",
    val name:String = ""
)
