package com.belmetor.beltalix.data.model

/** One mock interview and the scores of its sections. */
data class MockScoreTitle(
    val assessment_name: String,
    val data: List<MockScoreData>
)
