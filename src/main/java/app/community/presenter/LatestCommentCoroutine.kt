/*
 * Forwards postId to CommunityHandler.getLatestComments with the fixed arguments 1 and 10.
 */
package app.community.presenter

import app.community.CommunityHandler

suspend fun latestCommentCoroutine(postId: String) = CommunityHandler.getLatestComments(postId, 1, 10)
