package app.community

import com.belmetor.beltalix.models.NewAppliedJobsResponse

class AppliedJobsStoreFetch(private val key: String) : suspend (String) -> List<NewAppliedJobsResponse> {
   // The store passes its own key, but the captured key is the one sent to the API.
   @Suppress("UNUSED_PARAMETER")
   override suspend fun invoke(storeKey: String): List<NewAppliedJobsResponse> {
        // The result is the API list as the store keeps it.
        return NewAppliedJobsHandler.service.getAppliedJobs(key)
   }
}
