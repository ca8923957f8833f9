package app.community

import com.belmetor.beltalix.data.model.ScreeningBoardModel

class ScreeningBoardFetch : suspend (String) -> List<ScreeningBoardModel> {
    /**
     * Reads from CommunityHandler.api, not from the local copy that ScreeningBoardStoreReader
     * reads.
     */
    override suspend fun invoke(cacheKey: String): List<ScreeningBoardModel> {
        return CommunityHandler.api.getScreeningBoard()
    }
}
