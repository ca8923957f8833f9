/*
 * Fetches jobs for a parameter map off the main thread, then, back in the caller's context,
 * records the count in the presenter's loadedJobs and shows the jobs with the filters applied; a
 * failure shows a short toast instead.
 */
package app.jobs.singlecategory

import android.widget.Toast
import app.community.NewJobsHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JobsDataCoroutine(
    private val presenter: SingleJobCategoryPresenter,
    private val params: HashMap<String, String>
) {
    suspend fun run() {
        // Get data

        val jobs = withContext(Dispatchers.IO) {
            NewJobsHandler.getJobsData(params)
        }

        when (jobs) {
            is Resource.Success -> {
                presenter.loadedJobs = jobs.data.size
                presenter.view?.showJobs(jobs.data)
                presenter.view?.applyFilterMap(params)
                presenter.view?.hideProgressBar()
            }
            is Resource.Error -> {
                Toast.makeText(presenter.context, "Error while loading jobs data", Toast.LENGTH_SHORT).show()
                // Hidden in both branches so the progress bar clears whether the request succeeded
                // or failed.
                presenter.view?.hideProgressBar()
            }
        }
    }
}
