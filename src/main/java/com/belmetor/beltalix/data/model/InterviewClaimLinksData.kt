/*
 * Bundles two links with attempt and target counts; each count defaults to zero.
 */
package com.belmetor.beltalix.data.model

data class InterviewClaimLinksData(
    val group_link: String,
    val claim_link: String,
    val attempt_count: Int = 0,
    val daily_target_rp_point: Int = 0,
    val daily_target_screening_click: Int = 0,
    val screening_target_point: Int = 0
)
