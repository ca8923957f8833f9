/*
 * Fetches the high-five popup connections from CommunityHandler, taking no arguments.
 */
package app.community.presenter

import app.community.CommunityHandler

internal suspend fun hiFiveConnectionsResultCoroutine() =
    CommunityHandler.getHiFivePopupConnections()
