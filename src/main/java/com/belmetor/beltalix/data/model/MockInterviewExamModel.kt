/*
 * Holds exam results in mutable fields; both scores are stored as text, not numbers.
 */
package com.belmetor.beltalix.data.model

data class MockInterviewExamModel(
    var fmi_score: String,
    var show_placement_onboarding: Boolean,
    var final_nps_score: String,
    var certificate_link: String,
    var placement_joining_date: String,
    var mentor_image: String,
    var mentor_name: String
)
