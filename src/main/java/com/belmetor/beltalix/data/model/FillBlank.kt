/*
 * Wraps a list of fill-in-the-blank paragraphs, each one a FillBlankParagraph.
 */
package com.belmetor.beltalix.data.model

data class FillBlank(
    val fill_blank: ArrayList<FillBlankParagraph>
)
