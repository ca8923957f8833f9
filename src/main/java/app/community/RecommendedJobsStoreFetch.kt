/*
 * Reads all recommended jobs from the local notification table, returning null instead of an empty
 * list when nothing is stored.
 */
package app.community

import com.belmetor.beltalix.data.model.NewRecommendedJobResponse

class RecommendedJobsStoreFetch : suspend (String) -> List<NewRecommendedJobResponse?>? {
    override suspend operator fun invoke(
        key: String
    ): List<NewRecommendedJobResponse?>? {
        val jobsData = RecommendedJobsRepository.database.value.notificationDao().getAll()
        if (jobsData.isEmpty()) {
            return null
        } else {
            return jobsData
        }
    }

}
