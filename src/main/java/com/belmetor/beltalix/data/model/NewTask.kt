/*
 * Holds one task record parsed from JSON by Gson, with each property mapped to its snake_case key
 * through SerializedName. It has no logic, and every field is nullable with a null default.
 */
package com.belmetor.beltalix.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. When Gson builds
 * an instance through it, any key missing from the JSON leaves that field null instead of failing.
 */
data class NewTask(
    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("journeycourse")
    val journeycourse: Int? = null,

    @field:SerializedName("media_link")
    val mediaLink: String? = null,

    @field:SerializedName("message_id")
    val messageId: String? = null,

    @field:SerializedName("question_bank_id")
    val questionBankId: String? = null,

    @field:SerializedName("revision")
    val revision: Boolean? = null,

    @field:SerializedName("screenshot")
    val screenshot: Boolean? = null,

    @field:SerializedName("slide_link")
    val slideLink: String? = null,

    @field:SerializedName("step")
    val step: Int? = null,

    @field:SerializedName("task")
    val task: Int? = null,

    @field:SerializedName("task_tag")
    val taskTag: String? = null,

    @field:SerializedName("transcript")
    val transcript: String? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("unlock_code")
    val unlockCode: String? = null,

    @field:SerializedName("document_id")
    val documentId: String? = null,

    @field:SerializedName("cta_text")
    val ctaText: String? = null,
    @SerializedName("chat_text")
    val chat_text: String? = null,
    @SerializedName("chat_link")
    val chat_link: String? = null
)
