/*
 * Immutable value with nullable start, end and timing strings and a non-null list of integer
 * trainers.
 */
package com.belmetor.beltalix.data.model

data class Slot(
    val end: String?,
    val start: String?,
    val timing: String?,
    val trainers: List<Int>
)
