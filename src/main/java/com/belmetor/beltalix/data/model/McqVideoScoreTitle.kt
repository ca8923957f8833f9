package com.belmetor.beltalix.data.model

/** One video assessment and the scores of its questions. */
data class McqVideoScoreTitle(
    val name: String,
    val data: List<McqVideoScoreData>
)
