/*
 * Fetches one booklet's data by its id off the main thread and passes the result to the
 * presenter's view. launchIn starts getBookletData in the caller's scope, which fetches on the IO
 * dispatcher, then either shows the booklet or shows an error toast.
 */
package app.task.booklet

import android.util.Log
import app.community.BookletCourseHandler
import app.data.result.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.belmetor.beltalix.data.model.BookletDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookletDataLoader(
    private val presenter: BookletPresenter,
    private val bookletId: String
) {
    fun launchIn(scope: CoroutineScope) = scope.launch { getBookletData() }

    suspend fun getBookletData() {
        // Only the fetch runs on the IO dispatcher; execution then returns to the calling context
        // before the view is touched.
        val response = withContext(Dispatchers.IO) { BookletCourseHandler.fetchBookletData(bookletId) }
        val tag = BookletPresenter::class.simpleName
        when (response) {
            is Resource.Success -> {
                // The cast throws a ClassCastException if the success payload is not a
                // BookletDataResponse.
                val bookletDataResponse = response.data as BookletDataResponse
                // If the presenter has no view, nothing is shown, but the log line below still
                // runs.
                presenter.view?.showBookletData(bookletDataResponse)
                Log.e(
                    tag,
                    "getBookletData: Booklet Heading ${bookletDataResponse.heading}, Tasks Size: ${bookletDataResponse.tasks?.size}"
                )
            }
            is Resource.Error -> {
                presenter.view?.showToast("Some error occurred", 0)
                Log.e(tag, "getBookletData Error: ${response.message}")
            }
        }
    }
}
