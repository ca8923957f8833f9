/*
 * Fetches the course record for the constructor's storeKey, ignoring the key passed to invoke.
 */
package app.community

class PreviousTeltaDexFetcher(private val storeKey: String) : suspend (String) -> UserSubRecordResponse? {
    override suspend fun invoke(key: String): UserSubRecordResponse? {
        return ApiServiceHolder.apiService.getUserCourseRecord(storeKey)
    }
}
