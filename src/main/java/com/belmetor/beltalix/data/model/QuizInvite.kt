/*
 * Holds an optional invite image string and an optional message string, both null by default.
 */
package com.belmetor.beltalix.data.model

data class QuizInvite(
    var quiz_invite_image: String? = null,
    var whatsapp_msg: String? = null
)
