/*
 * Collects the CommunityHandler leaderboard flow, requested with false, through a
 * LeaderBoardCollector for this presenter.
 */
package app.community.presenter

import app.community.CommunityHandler

internal suspend fun leaderBoardCoroutine(presenter: CommunityPostPresenter) {
    CommunityHandler.fetchLeaderboard(false)
        .collect(LeaderBoardCollector(presenter))
}
