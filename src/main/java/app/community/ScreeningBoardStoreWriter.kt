package app.community

import com.belmetor.beltalix.data.model.ScreeningBoardModel

class ScreeningBoardStoreWriter : suspend (String, List<ScreeningBoardModel>) -> Unit {
    /**
     * key is unused; delete runs first, so an empty list leaves the board empty.
     */
    override suspend fun invoke(key: String, responses: List<ScreeningBoardModel>) {
        // Replace the cached screening board with the fresh list
        CommunityHandler.database.courseCardDao().deleteScreeningBoard()
        CommunityHandler.database.courseCardDao().insertScreeningBoard(responses)
    }
}
