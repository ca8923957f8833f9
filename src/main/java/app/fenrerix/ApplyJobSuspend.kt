/*
 * Submits a job application off the main thread, then reports the outcome through the presenter's
 * view, a toast and an analytics event.
 */
package app.fenrerix

import android.widget.Toast
import app.analytics.AnalyticsHelpers
import app.community.NewJobsHandler
import app.data.result.Resource
import app.view.helpers.trackContextEvent
import com.belmetor.beltalix.data.model.NewAppliedJobsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Private extension, so only code in this file can call it on a presenter.
 */
private suspend fun FenreRixFormPresenter.applyJob(postId: String, request: NewAppliedJobsRequest) {
        // The apply request runs on IO and the branch is chosen on Main from the returned
        // Resource; view is nullable, so view calls are skipped when no view is attached.
        when (val response = withContext(Dispatchers.IO) {
            NewJobsHandler.apply(request)
        }) {
            is Resource.Success -> {
                // The progress dialog is hidden before onJobApplied, and the success event carries
                // postId under "post_id".
                view?.hideProgressDialog()
                view?.onJobApplied()
                Toast.makeText(context, "Job applied successfully", Toast.LENGTH_SHORT).show()
                AnalyticsHelpers.trackEvent(context, "JOB_ELIGIBILITY_FORM_APPLIED_SUCCESS", hashMapOf<String, Any>("post_id" to postId))
            }
            is Resource.Error -> {
                // The failure event is sent without the post id.
                view?.hideProgressDialog()
                Toast.makeText(context, "Failed to submit request at the moment!", Toast.LENGTH_SHORT).show()
                trackContextEvent(AnalyticsHelpers,context,"JOB_ELIGIBILITY_FORM_APPLIED_FAILED")
            }
        }
    }
