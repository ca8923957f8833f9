/*
 * Replaces the stored recommended jobs with the given list, clearing the notification table before
 * inserting so rows from the previous list do not remain.
 */
package app.community

import com.belmetor.beltalix.data.model.NewRecommendedJobResponse

class RecommendedJobsStoreUpdater : suspend (String, List<NewRecommendedJobResponse?>) -> Unit {
    override suspend operator fun invoke(key: String, updatedData: List<NewRecommendedJobResponse?>) {
        RecommendedJobsRepository.database.value.notificationDao().deleteAll()
        RecommendedJobsRepository.database.value.notificationDao().insertAll(
            updatedData
        )
    }
}
