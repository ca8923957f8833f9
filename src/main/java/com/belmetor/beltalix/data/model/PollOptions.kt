package com.belmetor.beltalix.data.model

/**
 * One answer of a poll, split from the post's "|"-separated poll_options.
 */
data class PollOptions(
    val option: String
)
