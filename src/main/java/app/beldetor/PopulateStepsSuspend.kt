/*
 * Streams store responses for the presenter's course and, on each data response, loads all steps
 * from the local database and pushes them to the presenter's view, along with UI states taken from
 * the course entity. launchIn starts populateSteps in the caller's scope, and populateSteps
 * suspends until the stream completes. Error, loading, no-new-data and null responses change
 * nothing on the view; loading and no-new-data are only logged. Every view call is skipped while
 * the presenter's view is null.
 */
package app.beldetor

import android.util.Log
import app.community.NewCourseHandler
import app.course.entity.JobEntity
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PopulateStepsSuspend(private val presenter: BeldeTorPresenter) {
    private class StepsCollector(private val presenter: BeldeTorPresenter) : FlowCollector<StoreResponse<JobEntity>?> {
        override suspend fun emit(value: StoreResponse<JobEntity>?) {
            when (value) {
                is StoreResponse.Data -> {
                    // The database read runs on the IO dispatcher, and emit resumes on the
                    // collector's own context before touching the view.
                    val modules = withContext(Dispatchers.IO) {
                        NewCourseHandler.getDatabase().jobDao().getAllSteps()
                    }
                    // A null result from getAllSteps drops the whole data response, including the
                    // course-type and message handling below.
                    if (modules != null) {
                        val steps = ArrayList(modules)
                        presenter.view?.showCourses(steps)
                        val courseEntity = value.value
                        when (courseEntity.courseType) {
                            "client" -> presenter.view?.showRetry()
                            "non" -> presenter.view?.hideProgress()
                            else -> {
                                // Other course types only show retry when the id is neither a journey nor a track
                                val courseId = courseEntity.courseId
                                // The id match ignores case, so "MyJourney1" or "TRACK-2" shows no
                                // retry, "abc" shows retry, and a null id shows none.
                                if (courseId != null && !courseId.contains("Journey", true) && !courseId.contains("track", true)) {
                                    presenter.view?.showRetry()
                                }
                            }
                        }
                        courseEntity.jobImage?.let {
                            presenter.view?.showMessage(it)
                        }
                        courseEntity.companyTag?.let {
                            presenter.view?.showError(it)
                        }
                        // The empty-state call follows showCourses on every data response that has
                        // a non-null step list.
                        presenter.view?.showEmptyState()
                    }
                }
                is StoreResponse.Error -> {
                }
                is StoreResponse.Loading -> {
                    Log.e(BeldeTorPresenter::class.simpleName, "fetch course Loading")
                }
                is StoreResponse.NoNewData -> {
                    Log.e(BeldeTorPresenter::class.simpleName, "fetch course NoNewData")
                }
                null -> {}
            }
        }
    }

    /**
     * Returns the launched Job, so the caller can cancel the collection.
     */
    fun launchIn(scope: CoroutineScope) = scope.launch { populateSteps() }

    suspend fun populateSteps()  {
        NewCourseHandler.streamCourse(presenter.course).collect(StepsCollector(presenter))
    }
}
