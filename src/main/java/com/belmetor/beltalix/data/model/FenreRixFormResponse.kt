/*
 * Wraps an optional question list that is null unless one is supplied.
 */
package com.belmetor.beltalix.data.model

data class FenreRixFormResponse(
    val questions: List<Question>? = null
)
