/*
 * Wraps a single non-null city string as an immutable value with field-based equality.
 */
package com.belmetor.beltalix.data.model

data class RoleOrCityList(
    val city: String
)
