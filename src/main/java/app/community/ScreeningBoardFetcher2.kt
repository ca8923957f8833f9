/*
 * Fetches the screening board from CommunityHandler's API; the key is ignored.
 */
package app.community

class ScreeningBoardFetcher2 {
    suspend operator fun invoke(key: String) = CommunityHandler.api.getScreeningBoard()
}
