/*
 * Immutable pair of non-null role and city strings, where equality compares both fields.
 */
package com.belmetor.beltalix.data.model

data class RoleCityList(
    val role: String,
    val city: String
)
