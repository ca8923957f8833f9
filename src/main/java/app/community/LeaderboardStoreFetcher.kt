/*
 * Fetches the leaderboard from CommunityHandler's API, ignoring the key, and logs each call at
 * error level before making it.
 */
package app.community

import android.util.Log
import com.belmetor.beltalix.data.model.LeaderBoardModel

class LeaderboardStoreFetcher() : suspend (String) -> List<LeaderBoardModel> {

    override suspend fun invoke(arg: String): List<LeaderBoardModel> {
        Log.e(CommunityHandler::class.simpleName, "call LeaderBoard API")
        return CommunityHandler.api.getLeaderBoard()
    }
}
