package app.community

class ScreeningBoardFilterFetch {
    suspend operator fun invoke(cacheKey: String): ScreeningBoard? {
        val response = CommunityHandler.lazyBootstrap.value.courseCardDao().getScreeningBoard()
        // An empty stored board is returned as null, so callers treat it the same as having no
        // data.
        return response.ifEmpty {
            null
        }
    }

}
