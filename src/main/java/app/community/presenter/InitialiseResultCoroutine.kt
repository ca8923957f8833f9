/*
 * Suspending wrapper that returns the result of CommunityHandler.getTopicFilterList() unchanged.
 */
package app.community.presenter

import app.community.CommunityHandler

suspend fun initialiseResultCoroutine() = CommunityHandler.getTopicFilterList()
