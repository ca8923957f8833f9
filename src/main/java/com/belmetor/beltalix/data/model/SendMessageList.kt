/*
 * Six non-null sender and receiver fields plus a string timestamp are immutable, while viewed,
 * streak and streak_completed are mutable and default to false, 0 and false.
 */
package com.belmetor.beltalix.data.model

data class SendMessageList(
    val timestamp: String,
    val send_quiz_username: String,
    val send_quiz_profile_image: String,
    val send_name: String,
    val receive_username: String,
    val receive_profile_image: String,
    val receive_name: String,
    var viewed: Boolean = false,
    var streak: Int = 0,
    var streak_completed: Boolean = false
)
