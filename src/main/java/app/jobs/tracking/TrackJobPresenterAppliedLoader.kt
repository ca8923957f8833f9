/*
 * Fetches tracked applied jobs on the IO dispatcher for the track job presenter. It shows them on
 * the presenter's view only when the data is non-null. On error it shows a toast and logs the
 * message.
 */
package app.jobs.tracking

import android.util.Log
import android.widget.Toast
import app.community.NewAppliedJobsHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackJobPresenterAppliedLoader(private val presenter: TrackJobPresenter) {
    suspend fun load(){
        when (val result = withContext(Dispatchers.IO) {
            NewAppliedJobsHandler.getTrackAppliedJobs()
        }){
            is Resource.Success -> result.data?.let { presenter.view?.showAllTracked(it) }
            is Resource.Error ->{
                presenter.view?.showToast("An error occurred in fetching Track Applied jobs", Toast.LENGTH_SHORT)
                Log.e(TrackJobPresenter::class.simpleName, "getTrackJobData Error: ${result.message}}")
            }
        }
    }

}
