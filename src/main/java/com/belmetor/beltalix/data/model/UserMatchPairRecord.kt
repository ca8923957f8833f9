/*
 * Immutable value record with structural equality; its text fields may be null, while step, task
 * and tap counts are required Ints.
 */
package com.belmetor.beltalix.data.model

data class UserMatchPairRecord(
    val userid: String?,
    val mobile: String?,
    val courseid: String?,
    val step: Int,
    val task: Int,
    val score: String?,
    val left_taps: Int,
    val right_taps: Int
)
