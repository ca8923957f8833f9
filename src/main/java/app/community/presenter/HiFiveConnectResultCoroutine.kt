/*
 * Asks CommunityHandler to add high-five data for the given user uuid.
 */
package app.community.presenter

import app.community.CommunityHandler

internal suspend fun hiFiveConnectResultCoroutine(uuid: String) =
    CommunityHandler.addHiFiveUserData(uuid)
