package app.community

import com.belmetor.beltalix.data.model.NewRecommendedJobResponse

/**
 * Each instance serves one fixed key, so create one per key.
 */
class RecommendedJobFetch(private val storeKey:String) : suspend (String) -> ArrayList<NewRecommendedJobResponse> {
    // The key passed by the store is ignored; the captured key is fetched.
    override suspend operator fun invoke(key: String) = RecommendedJobsRepository.service.fetchRecommendedJobs(storeKey)
}
