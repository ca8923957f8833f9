/*
 * Holds one booklet task decoded by Gson; each @SerializedName binds a property to a snake_case
 * JSON key, so Kotlin names can differ from the wire names.
 */
package com.belmetor.beltalix.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves absent keys null. unlockCode is Any?, so its
 * runtime type follows the JSON value and callers must check it.
 */
data class BookletTask(
    @SerializedName("booklet")
    val booklet: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("media_link")
    val mediaLink: String?,
    @SerializedName("message_id")
    val messageId: String?,
    @SerializedName("question_bank_id")
    val questionBankId: String?,
    @SerializedName("revision")
    val revision: Boolean?,
    @SerializedName("screenshot")
    val screenshot: Boolean?,
    @SerializedName("slide_link")
    val slideLink: String?,
    @SerializedName("task")
    val task: Int?,
    @SerializedName("task_tag")
    val taskTag: String?,
    @SerializedName("transcript")
    val transcript: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("unlock_code")
    val unlockCode: Any?
)
