package app.community

import com.belmetor.beltalix.data.model.TrackPracticeModuleResponse

class PracticeTeltaDexFetcher : suspend (String) -> List<TrackPracticeModuleResponse>? {
    /**
     * The key is ignored; every key reads the same table.
     */
    override suspend fun invoke(key: String): List<TrackPracticeModuleResponse>? {
        // An empty table counts as no cached data
        return NewCourseHandler.getDatabase().jobDao().getTrackPracticeModules().ifEmpty { null }
    }
}
