package com.belmetor.beltalix.data.model

/**
 * A job role offered at sign-up; type 1 marks the primary roles.
 */
data class NewRole(
    val tag: String?,
    val name: String?,
    val description: String?,
    val type: Int
)
