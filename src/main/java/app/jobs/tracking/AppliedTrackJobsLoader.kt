/*
 * Fetches tracked applied jobs on the IO dispatcher and hands them to the placement presenter's
 * view. On failure it shows a toast and logs the error message, tagged with the presenter's class
 * name.
 */
package app.jobs.tracking

import android.util.Log
import android.widget.Toast
import app.community.NewAppliedJobsHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppliedTrackJobsLoader(private val presenter: PlacementPresenter) {
    suspend fun load() {
        when (val result = withContext(Dispatchers.IO) {
            NewAppliedJobsHandler.getTrackAppliedJobs()
        }) {
            is Resource.Success -> {
                // A success with null data, or a null view, updates nothing.
                result.data?.let { presenter.view?.showTrackedJobs(it) }
            }
            is Resource.Error -> {
                presenter.view?.showToast("An error occurred in fetching Track Applied jobs", Toast.LENGTH_SHORT)
                Log.e(PlacementPresenter::class.simpleName, "getTrackJobData Error: ${result.message}}")
            }
        }
    }
}
