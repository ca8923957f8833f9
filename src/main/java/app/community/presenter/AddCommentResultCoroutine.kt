/*
 * Posts a comment through CommunityHandler, sending a fresh copy of the map with its value type
 * widened to nullable.
 */
package app.community.presenter

import app.community.CommunityHandler

suspend fun CommunityPostPresenter.addCommentResultCoroutine(
    data:HashMap<String,Any>
) = CommunityHandler.postComment(
    HashMap<String, Any?>(data)
)
