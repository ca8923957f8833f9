package app.community

import com.belmetor.beltalix.data.model.AppliedJobListModel

class AppliedJobsStoreFunction {

    suspend operator fun invoke(key: String, obj: List<Any?>) {
        val tracker = AppliedJobsHandler.getTracker()
        // Store the applied job list in preferences
        tracker.putValue(tracker.prefs, "APPLIED_JOB_OBJ", AppliedJobListModel(obj))
        // Replace the applied jobs stored in DB
        AppliedJobsHandler.databaseLazy.value.jobCategoryDao.deleteAppliedJobs()
        // Deleting before inserting leaves the table holding only this list. An empty obj leaves
        // it empty.
        AppliedJobsHandler.databaseLazy.value.jobCategoryDao.insertAppliedJobs(obj)
    }
}
