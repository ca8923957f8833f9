package app.community

class ScreeningBoardFetch {
    /**
     * Reads from CommunityHandler.api, not from the local copy that ScreeningBoardFilterFetch
     * reads.
     */
    suspend operator fun invoke(cacheKey: String): ScreeningBoard {
        return CommunityHandler.api.getScreeningBoard()
    }
}
