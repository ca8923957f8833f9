/*
 * Replaces cached leaderboard entries in CommunityHandler's course card DAO with the given list,
 * deleting old entries before inserting.
 */
package app.community

import com.belmetor.beltalix.data.model.LeaderBoardModel

internal class LeaderboardStoreSave : suspend (String, List<LeaderBoardModel>) -> Unit {
    override suspend fun invoke(params: String, data: List<LeaderBoardModel>) {
        val dao = CommunityHandler.database.courseCardDao()
        dao.deleteLeaderBoard()
        dao.insertLeaderBoard(data)
    }
}
