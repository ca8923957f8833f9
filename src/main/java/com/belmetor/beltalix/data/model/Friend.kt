package com.belmetor.beltalix.data.model

data class Friend(
    val name: String?,
    val username: String?,
    val profile_image: String?
)
