/*
 * Holds one FAQ item: its id, question and answer.
 */
package com.belmetor.beltalix.models

data class FaqEntry(
    val id: String,
    val question: String,
    val answer: String
)
