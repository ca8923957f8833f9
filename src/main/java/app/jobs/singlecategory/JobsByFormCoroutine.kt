/*
 * Loads jobs for a form's filter map on the IO dispatcher, then stores the result count in the
 * presenter's loadedJobs and shows the jobs with those filters applied to the view; a failure
 * shows a short toast instead. run suspends, so the caller supplies the coroutine.
 */
package app.jobs.singlecategory

import android.widget.Toast
import app.community.NewJobsHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JobsByFormCoroutine(
    private val presenter: SingleJobCategoryPresenter,
    private val params: HashMap<String, String>
) {
    suspend fun run() {
        val jobs = withContext(Dispatchers.IO) {
            NewJobsHandler.getJobsBasedJobForm(params)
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
