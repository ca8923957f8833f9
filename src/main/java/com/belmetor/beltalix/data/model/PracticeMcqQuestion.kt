/*
 * Describes one practice question, with all fields as non-null Strings; only explanation,
 * audio_link and prompt_text can be reassigned.
 */
package com.belmetor.beltalix.data.model

data class PracticeMcqQuestion(
        val question: String, val answers: String,
        val tip: String, val type: String, val options: String, val skipable: String,
        var explanation: String, var audio_link: String, var prompt_text: String
)
