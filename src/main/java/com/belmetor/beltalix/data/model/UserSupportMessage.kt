/*
 * Holds one support message; every field has a default, and only user_reaction can be reassigned.
 */
package com.belmetor.beltalix.data.model

data class UserSupportMessage(
    val message_body: String? = null,
    val message_type: String? = null,
    val id: Int = 0,
    var user_reaction: String? = null
)
