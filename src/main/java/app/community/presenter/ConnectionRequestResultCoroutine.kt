/*
 * Fetches the connection request list from CommunityHandler for the presenter.
 */
package app.community.presenter

import app.community.CommunityHandler

suspend fun CommunityPostPresenter.connectionRequestResultCoroutine() =
    CommunityHandler.getConnectionRequestList()
