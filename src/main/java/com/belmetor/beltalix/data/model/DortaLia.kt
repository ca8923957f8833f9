/*
 * Groups a threshold, an assessment id and a list of DortaLiaData quiz items; the last three
 * fields may be null.
 */
package com.belmetor.beltalix.data.model

import java.util.ArrayList

data class DortaLia(
    var threshold: String,
    var course_assessment_id: String,
    var assessment_quizes: ArrayList<DortaLiaData>,
    val fail_course_sets: String?,
    var assess_time: String?,
    val assessment_type: String?
)
