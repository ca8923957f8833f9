/*
 * Asks CommunityHandler to record the score-reached time, passing no arguments.
 */
package app.community.presenter

import app.community.CommunityHandler

suspend fun CommunityPostPresenter.updateScoreReachedTimeResultCoroutine() =
    CommunityHandler.updateScoreReachedTime(

    )
