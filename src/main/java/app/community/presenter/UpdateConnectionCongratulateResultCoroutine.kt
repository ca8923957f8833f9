/*
 * Forwards the request id, the points and an optional status to CommunityHandler's congratulation
 * update.
 */
package app.community.presenter

import app.community.CommunityHandler

suspend fun CommunityPostPresenter.updateConnectionCongratulateResultCoroutine(
    requestId:String,
    points:String,
    status:String?
) = CommunityHandler.updateConnectionCongratulate(
    requestId,points, status
)
