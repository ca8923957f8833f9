package app.community

class RecommendedJobsStoreFetch {
    suspend operator fun invoke(
        key: String
    ): List<JobsData?>? {
        val jobsData = RecommendedJobsRepository.database.value.notificationDao().getAll()
        // An empty table is reported as null, not as an empty list.
        if (jobsData.isEmpty()) {
            return null
        } else {
            return jobsData
        }
    }

}
