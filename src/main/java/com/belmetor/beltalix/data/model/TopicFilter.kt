/*
 * Pairs a non-null display title with a single tags string.
 */
package com.belmetor.beltalix.data.model

data class TopicFilter(
    val title: String,
    val tags: String
)
