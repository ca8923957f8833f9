package app.community

class PracticeTeltaDexFetcher : suspend (String) -> List<TrackCourseModel>? {
    /**
     * The key is ignored; every key reads the same table.
     */
    override suspend fun invoke(key: String): List<TrackCourseModel>? {
        // An empty table counts as no cached data
        return NewCourseHandler.database.jobDao.getTrackPracticeModules().ifEmpty { null }
    }
}
