/*
 * Fetches the most-applied jobs for the given category parameters on the IO dispatcher, then
 * reports the outcome to the presenter's view. On success it stores the count, shows the jobs,
 * reapplies the filter map and hides the progress bar. On error it shows a toast and hides the
 * progress bar.
 */
package app.jobs.singlecategory

import android.widget.Toast
import app.community.NewJobsHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MostAppliedJobsCoroutine(
    private val presenter: SingleJobCategoryPresenter,
    private val categoryParams: HashMap<String, String>
) {
    suspend fun load() {
        // The branches run after withContext returns to the caller's context, which must be the
        // main thread for the Toast and view calls.
        when (val result = withContext(Dispatchers.IO) {
            NewJobsHandler.mostAppliedJobsData(categoryParams)
        }) {
            is Resource.Success -> {
                // This is set even when the view is null, because only the view calls are
                // null-safe.
                presenter.loadedJobs = result.data!!.size
                presenter.view?.showJobs(result.data)
                presenter.view?.applyFilterMap(categoryParams)
                presenter.view?.hideProgressBar()
            }
            is Resource.Error -> {
                Toast.makeText(presenter.context, "Error while loading jobs data", Toast.LENGTH_SHORT).show()
                presenter.view?.hideProgressBar()
            }
        }
    }
}
