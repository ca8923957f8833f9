/*
 * Groups three required strings: username, name and profile image.
 */
package com.belmetor.beltalix.data.model

data class HifiveBotUsers(
    val username: String,
    val name: String,
    val profile_image: String,
)
