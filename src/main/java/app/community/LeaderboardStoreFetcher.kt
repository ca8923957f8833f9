package app.community

import android.util.Log

class LeaderboardStoreFetcher() {

    /**
     * arg is ignored, so every call goes to the network.
     */
    suspend operator fun invoke(arg: String): GetLeaderBoard? {
        Log.e(CommunityHandler::class.simpleName, "call LeaderBoard API")
        return CommunityHandler.api.getLeaderBoard()
    }
}
