/*
 * Pairs a result string that can be reassigned with a fixed integer wrong.
 */
package com.belmetor.beltalix.data.model

data class Transcript(
    var result: String,
    val wrong: Int
)
