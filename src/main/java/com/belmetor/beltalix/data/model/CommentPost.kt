/*
 * Holds one post comment with its author, text, time, counts and like flags.
 */
package com.belmetor.beltalix.data.model

/**
 * likes_no, mobile and the three flags are var, so they can be changed in place.
 */
data class CommentPost(
    val name: String,
    val comment: String,
    val profile_image: String?,
    val post: Int,
    val id: Int,
    val timestamp: String,
    val views_count: Int?,
    var likes_no: Int,
    var mobile : String,
    var like_comment: Boolean,
    var authority_profile: Boolean,
    var creator_like: Boolean
)
