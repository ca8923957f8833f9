package app.community

class LeaderboardDbFetcher {
    suspend operator fun invoke(arg: String): List<ResourceLeaderboard>? {
        val bootstrap = CommunityHandler.lazyBootstrap.value
        val result = bootstrap.courseCardDao.getLeaderBoard()
        // An empty result becomes null, so it counts as nothing stored.
        return if (result.isNotEmpty()) result else null
    }
}
