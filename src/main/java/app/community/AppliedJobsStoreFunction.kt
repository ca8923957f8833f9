package app.community

import com.belmetor.beltalix.data.model.AppliedJobListModel
import com.belmetor.beltalix.models.NewAppliedJobsResponse

class AppliedJobsStoreFunction : suspend (String, List<NewAppliedJobsResponse>) -> Unit {

    override suspend fun invoke(key: String, obj: List<NewAppliedJobsResponse>) {
        val tracker = NewAppliedJobsHandler.preferences
        // Store the applied job list in preferences
        tracker.putValue(tracker.prefs, "APPLIED_JOB_OBJ", AppliedJobListModel(obj))
        // Replace the applied jobs stored in DB
        NewAppliedJobsHandler.databaseLazy.value.jobCategoryDao().deleteAppliedJobs()
        // Deleting before inserting leaves the table holding only this list. An empty obj leaves
        // it empty.
        NewAppliedJobsHandler.databaseLazy.value.jobCategoryDao().insertAppliedJobs(obj)
    }
}
