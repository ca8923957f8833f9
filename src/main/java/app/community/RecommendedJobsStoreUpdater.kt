package app.community

class RecommendedJobsStoreUpdater {
    suspend operator fun invoke(key: String, updatedData: List<JobsData?>) {
        // Existing rows are removed first so the table ends up matching updatedData.
        RecommendedJobsRepository.database.value.notificationDao().deleteAll()
        RecommendedJobsRepository.database.value.notificationDao().insertAll(
            updatedData
        )
    }
}
