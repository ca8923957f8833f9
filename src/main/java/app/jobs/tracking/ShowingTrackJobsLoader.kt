/*
 * Fetches the showing track jobs on the IO dispatcher and passes them to the track job presenter's
 * view. An error is only logged, so the view gets no update and the user sees no message.
 */
package app.jobs.tracking

import android.util.Log
import app.community.NewJobsHandler
import app.data.result.Resource
import app.jobdetail.listeners.JobDetailPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowingTrackJobsLoader(private val presenter: TrackJobPresenter) {
    suspend fun load(){
        when (val result = withContext(Dispatchers.IO){
            NewJobsHandler.getShowingTrackJobs()
        }){
            is Resource.Success ->{
                presenter.view?.showJobShowing(result.data!!)
            }
            is Resource.Error ->{
                Log.e(JobDetailPresenter::class.simpleName, "getHighPriorityJobCount ${result.message}")
            }
        }
    }
}
