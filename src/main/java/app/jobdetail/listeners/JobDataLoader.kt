/*
 * Fetches one job's details for a presenter, pushes them into its view and stores the company,
 * interview type and title back on the presenter. The presenter's forceRefresh chooses between the
 * tracking fetch and the plain one. For jobs tagged "ginterview" whose journey key is a
 * long-journey course, a second fetch is started in presenter.uiScope. load returns without
 * waiting for that fetch, so showMessage can run before showCourse. load must be called from a
 * coroutine whose context can show toasts and update the view.
 */
package app.jobdetail.listeners

import android.widget.Toast
import app.community.NewLongCourseHandler
import app.community.NewJobsHandler
import app.data.result.Resource
import app.image.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JobDataLoader(
    private val presenter: JobDetailPresenter,
    private val jobId: String
) {
    /**
     * Only the fetch runs on IO. The view calls run in the caller's context. Error stops the
     * loading shimmer and shows a toast; other results change nothing.
     */
    suspend fun load() {

        val result = withContext(Dispatchers.IO) {
            if (presenter.forceRefresh) {
                NewJobsHandler.getTrackJobDetail(jobId)
            } else {
                NewJobsHandler.getJobDetail(jobId)
            }
        }

        when (result) {
            is Resource.Success -> {
                val response = result.data
                presenter.view?.showJobDetails(response)
                // company_data is stored before the interview-type check, so it changes on every
                // success.
                presenter.selectedCompany = response.company_data

                val interviewType = response.interview_type
                // A null or empty interview_type skips both the presenter.jobId update and
                // showJobInfo, leaving the previous jobId in place.
                if (!interviewType.isNullOrEmpty()) {
                    presenter.jobId = interviewType
                    presenter.view?.showJobInfo(
                        interviewType,
                        response.assessment_id,
                        response
                    )
                }

                // toString turns a null title into the text "null".
                presenter.jobTitle = response.title.toString()

                val courseKey = response.journey_course_key
                if (!courseKey.isNullOrEmpty()) {
                    presenter.view?.showToast(courseKey)
                }

                presenter.view?.showRetry()
                // A null id is passed on as an empty string.
                presenter.view?.showError(response.id ?: "")

                val tags = response.tags
                val journeyKey = response.journey_course_key

                // All three checks must pass; null tags or a null journey key skip the course
                // fetch and showMessage.
                if (tags?.contains("ginterview") == true &&
                    journeyKey != null &&
                    AppUtils.isLongJourneyCourse(journeyKey)
                ) {

                    // The course fetch is launched separately so load does not wait for it; an
                    // Error shows a toast, and any other non-success result is ignored.
                    presenter.uiScope.launch {
                        val courseResult = withContext(Dispatchers.IO) {
                            NewLongCourseHandler.fetchLongCourse(journeyKey)
                        }

                        when (courseResult) {
                            is Resource.Success -> {
                                presenter.view?.showCourse(courseResult.data)
                            }
                            is Resource.Error -> {
                                Toast.makeText(
                                    presenter.context,
                                    "Error loading data",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            else -> {}
                        }
                    }

                    // This runs right after the launch, usually before the course result arrives.
                    presenter.view?.showMessage(journeyKey)
                }
            }

            is Resource.Error -> {
                presenter.view?.showRetry()
                Toast.makeText(
                    presenter.context,
                    "Error loading data",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }
}
