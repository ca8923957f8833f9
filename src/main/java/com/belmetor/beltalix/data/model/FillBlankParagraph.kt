package com.belmetor.beltalix.data.model

/**
 * A sentence with an X at each blank, the "|"-separated option lists (comma-separated within) and
 * the "|"-separated answers.
 */
data class FillBlankParagraph(
    val sentence: String,
    val labels: String,
    val answers: String
)
