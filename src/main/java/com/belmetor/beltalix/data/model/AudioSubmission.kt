/*
 * Mutable record of one audio submission; course, question bank, phone, step and task must be
 * given, and every other field defaults to null.
 */
package com.belmetor.beltalix.data.model

data class AudioSubmission(
    var userid: String? = null,
    var audio_link: String? = null,
    var courseid: String,
    var question_bank_id: String,
    var feedback: String? = null,
    var name: String?=null,
    var phone: String,
    var remember: String?=null,
    var result: String?=null,
    var show_to_user: Boolean?=null,
    var step: Int,
    var task: Int,
    var step_title: String?=null
)
