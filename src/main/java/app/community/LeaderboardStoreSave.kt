package app.community

internal class LeaderboardStoreSave : suspend (String, List<CourseLeaderBoard>) -> Unit {
    override suspend fun invoke(params: String, data: List<CourseLeaderBoard>) {
        val dao = CommunityHandler.database.courseCardDao()
        // Delete before insert, so stale leaderboard entries never outlive a save.
        dao.deleteLeaderBoard()
        dao.insertLeaderBoard(data)
    }
}
