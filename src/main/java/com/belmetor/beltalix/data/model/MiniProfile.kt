/*
 * Groups three required strings about a person's background, none with a default.
 */
package com.belmetor.beltalix.data.model

data class MiniProfile(
    val company: String,
    val designation: String,
    val achievement: String
)
