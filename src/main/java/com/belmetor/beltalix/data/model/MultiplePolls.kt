/*
 * Holds one poll question with its options, correct answer, user's reply and challenge details;
 * `var` fields let answer and challenge state change after creation.
 */
package com.belmetor.beltalix.data.model

/**
 * Defaulted parameters sit between required ones, so callers skipping user_answered, sender_score
 * or challenge_done must use named arguments.
 */
data class MultiplePolls(
    val body: String,
    val id: Int,
    val question_no: String?,
    var poll_options: String,
    val poll_answer: String,
    var poll_user_answers: String,
    var image: String?,
    var explanation: String,
    var user_answer: String,
    var user_answered: Boolean = false,
    var first_poll_answer_intent: String,
    var poll_links: String?,
    var poll_type: String?,
    var video_link: String?,
    var challenge_receiving_mobile: String?,
    var challenge_receiving_name: String?,
    var challenge_receiving_profile: String?,
    var sender_score: Int = 0,
    var bot_answer: String?,
    var challenge_done: Boolean = false,
)
