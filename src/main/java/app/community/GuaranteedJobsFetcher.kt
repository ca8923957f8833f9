/*
 * Loads guaranteed jobs from NewJobsHandler's jobs API; the key is ignored.
 */
package app.community

class GuaranteedJobsFetcher {
    suspend operator fun invoke(key: String) = NewJobsHandler.jobsApi.getGuaranteedJobs()
}
