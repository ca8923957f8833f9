/*
 * Reads the leaderboard from CommunityHandler's database; the string key is ignored.
 */
package app.community

import com.belmetor.beltalix.data.model.LeaderBoardModel

class LeaderboardDbFetcher : suspend (String) -> List<LeaderBoardModel>? {
    override suspend fun invoke(arg: String): List<LeaderBoardModel>? {
        val bootstrap = CommunityHandler.database
        val result = bootstrap.courseCardDao().getLeaderBoard()
        // Zero rows yield null, never an empty list.
        return if (result.isNotEmpty()) result else null
    }
}
