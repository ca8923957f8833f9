package app.community

internal class AppliedJobsStoreFetch(private val key: String) {
   // The store passes its own key, but the captured key is the one sent to the API.
   @Suppress("UNUSED_PARAMETER")
   suspend operator fun invoke(storeKey: String): Any {
        // The result is typed Any, so callers must cast it themselves.
        return AppliedJobsHandler.service.getAppliedJobs(userId = key)
   }
}
