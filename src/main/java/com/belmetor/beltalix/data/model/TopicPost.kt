/*
 * A named topic with optional prompt and hint texts and a nullable id.
 */
package com.belmetor.beltalix.data.model

data class TopicPost(
    val topic_name: String,
    val prompt_text: String?,
    val hint_text: String?,
    val id: Int?
)
