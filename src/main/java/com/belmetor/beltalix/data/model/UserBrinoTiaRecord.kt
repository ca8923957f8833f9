/*
 * Immutable value with nullable identifier and score strings plus non-null step and task integers.
 */
package com.belmetor.beltalix.data.model

data class UserBrinoTiaRecord(
    val userid: String?,
    val mobile: String?,
    val courseid: String?,
    val step: Int,
    val task: Int,
    val score: String?
)
