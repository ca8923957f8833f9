/*
 * Holds one comment like, keyed by post and comment ids, with the liking user and the creator.
 */
package com.belmetor.beltalix.data.model

data class CommentLikeModel(
    val comment_user: String,
    val post: Int,
    val comment: Int,
    val creator_id: String
)
