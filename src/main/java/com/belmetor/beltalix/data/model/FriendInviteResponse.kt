package com.belmetor.beltalix.data.model

/** A friend the user invited; null or empty when the invite carried no number. */
data class FriendInviteResponse(
    val invite_phone: String?
)
