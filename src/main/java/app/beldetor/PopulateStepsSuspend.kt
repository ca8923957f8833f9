package app.beldetor

import android.util.Log
import app.community.NewCourseHandler
import app.course.entity.JobEntity
import data.resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PopulateStepsSuspend(private val presenter: BeldeTorPresenter) {
    private class StepsCollector(private val presenter: BeldeTorPresenter) : FlowCollector<Resource<JobEntity>?> {
        /**
         * A null value matches no branch and is ignored, and FetchError also leaves the view
         * untouched.
         */
        override suspend fun emit(value: Resource<JobEntity>?) {
            when (value) {
                is Resource.FetchSuccess -> {
                    // The step query runs on the IO dispatcher, and the view calls below resume on
                    // the collector's own context.
                    val modules = withContext(Dispatchers.IO) {
                        NewCourseHandler.getDatabase().stepDao().getAllSteps()
                    }
                    // A null step list skips every view update, including the empty state.
                    if (modules != null) {
                        // This cast throws if the DAO returns a List that is not an ArrayList.
                        val steps = modules as ArrayList
                        presenter.view?.showCourses(steps)
                        val courseEntity = value.entity
                        when (courseEntity.courseType) {
                            "client" -> presenter.view?.showRetry()
                            "non" -> presenter.view?.hideProgress()
                            else -> {
                                // Other course types only show retry when the id is neither a journey nor a track
                                val courseId = courseEntity.courseId
                                // Matching ignores case, so "JOURNEY" or "Track" also suppress
                                // retry. A null id shows nothing.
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
                        presenter.view?.showEmptyState()
                    }
                }
                is Resource.FetchError -> {
                }
                is Resource.FetchLoading -> {
                    Log.e(BeldeTorPresenter::class.simpleName, "fetch course Loading")
                }
                is Resource.FetchNoNewData -> {
                    Log.e(BeldeTorPresenter::class.simpleName, "fetch course NoNewData")
                }
            }
        }
    }

    suspend fun populateSteps()  {
        // This suspends until the course stream completes, handling each emission in order.
        NewCourseHandler.streamCourse(presenter.course).collect(StepsCollector(presenter))
    }
}
