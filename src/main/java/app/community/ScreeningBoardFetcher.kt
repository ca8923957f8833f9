package app.community

class ScreeningBoardFetcher : suspend (String, List<CourseCard>) -> Unit {
    /**
     * categoryId is unused; delete runs first, so an empty list leaves the board empty.
     */
    override suspend fun invoke(categoryId: String, responses: List<CourseCard>) {
        // Replace the cached screening board with the fresh list
        CommunityHandler.database.getCourseCardDao().deleteScreeningBoard()
        CommunityHandler.database.getCourseCardDao().insertScreeningBoard(responses)
    }
}
