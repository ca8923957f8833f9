/*
 * Wraps a single email string, declared immutable and non-null.
 */
package com.belmetor.beltalix.data.model

data class GetUserEmail(
    val email: String
)
