/*
 * Mutable question record with an integer minwords and a nested SubjectiveID in question_bank.
 */
package com.belmetor.beltalix.data.model

data class Subjective(
    var question: String,
    var hint: String,
    var tip: String,
    var minwords: Int,
    var question_bank: SubjectiveID,
    var audio_enabled : Boolean
)
