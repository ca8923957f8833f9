/*
 * Reads the screening board from the local courseCardDao and turns an empty list into null;
 * cacheKey is not read.
 */
package app.community

import com.belmetor.beltalix.data.model.ScreeningBoardModel

class ScreeningBoardStoreReader : suspend (String) -> List<ScreeningBoardModel>? {
    override suspend fun invoke(cacheKey: String): List<ScreeningBoardModel>? {
        val response = CommunityHandler.database.courseCardDao().getScreeningBoard()
        return response.ifEmpty {
            null
        }
    }

}
