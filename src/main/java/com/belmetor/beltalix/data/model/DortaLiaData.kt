/*
 * One quiz item; every field is required except audio_link, which may be null.
 */
package com.belmetor.beltalix.data.model

data class DortaLiaData(
    var question: String,
    var answer: String,
    var image_link: String,
    var correct: String,
    var audio_link: String?,
    var prompt_text: String
)
