/*
 * Wraps a single skill name as a string.
 */
package com.belmetor.beltalix.data.model

data class MyTopicAllSkills(
    val skill: String
)
