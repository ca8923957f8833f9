/*
 * Holds one paid booster offer: its course and id, placement image and text, pay and refund
 * status, and two gradient colors.
 */
package com.belmetor.beltalix.data.model

data class Booster(
    val booster: String,
    val course: String,
    val placement_image: String,
    val placement_text: String,
    val payStatus: String,
    val refundStatus: String,
    val course_id: String,
    val gradient_start: String,
    val gradient_end: String
)
