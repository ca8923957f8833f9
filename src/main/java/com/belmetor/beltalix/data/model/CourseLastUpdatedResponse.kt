/*
 * Wraps the single non-null updated value from a last-updated response.
 */
package com.belmetor.beltalix.data.model

data class CourseLastUpdatedResponse(
    val updated: String
)
