package app.community

/**
 * Each instance serves one fixed key, so create one per key.
 */
class RecommendedJobFetch(private val storeKey:String) {
    // The key passed by the store is ignored; the captured key is fetched.
    suspend operator fun invoke(key: String) = RecommendedJobsRepository.service.fetchRecommendedJobs(storeKey)
}
