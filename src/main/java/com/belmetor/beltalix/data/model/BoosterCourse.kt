/*
 * Carries the same values as Booster, but in camelCase and with boosterId where Booster has
 * course_id.
 */
package com.belmetor.beltalix.data.model

data class BoosterCourse(
    val course: String,
    val boosterId: String,
    val booster: String,
    val placementText: String,
    val placementImage: String,
    val payStatus: String,
    val refundStatus: String,
    val gradientStart: String,
    val gradientEnd: String
)
