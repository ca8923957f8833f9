/*
 * Holds one read-only snapshot of a user's flags, text values and timers; as a data class,
 * instances compare, hash and copy by all their properties together.
 */
package com.belmetor.beltalix.data.model

/**
 * Only course_id, slot_time, name, onboarding_status, mentor_phone and mentor_image accept null,
 * so every other property must be given a value when constructing an instance.
 */
data class UserStats(
    val drop_off: Boolean,

    val re_engage: Boolean,

    val dp_paid: Boolean,
    val course: String,

    val dp_paid_time: String,

    val cta: String,

    val chat: String,

    val image: String,

    val wfh_course_id: String,

    val chat_mentor: String,
    val wfh_dp_paid: Boolean,

    val wfh_cta: String,

    val wfh_dp_paid_time: String,

    val course_id: String?,

    val slot_time: String?,

    val name: String?,
    val onboarding_status: String?,
    val mentor_phone: String?,
    val mentor_image: String?,
    val wfh_offer_cta: String,
    val wfh_dp_timer: Int,
    val track_dp_paid_timer: Int

)
