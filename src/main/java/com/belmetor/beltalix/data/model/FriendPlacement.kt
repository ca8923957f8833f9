/*
 * Immutable holder for one person's placement details, where every field is a nullable string.
 */
package com.belmetor.beltalix.data.model

data class FriendPlacement(
    val company: String?,
    val data_sharing_company: String?,
    val mobile: String?,
    val name: String?,
    val position: String?,
    val profile_image: String?,
    val role: String?,
    val userid: String?
)
