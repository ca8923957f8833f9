/*
 * Immutable holder of four strings; data class equality compares all four.
 */
package com.belmetor.beltalix.data.model

data class NewLiveHiringAlert(
    val result: String,
    val slug: String,
    val role: String,
    val company: String
)
