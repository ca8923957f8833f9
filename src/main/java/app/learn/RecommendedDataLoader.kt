package app.learn

import android.util.Log
import android.widget.Toast
import app.community.RecommendedJobsRepository
import app.task.presenter.TaskPresenter
import fetch.result.Resource

class RecommendedDataLoader(private val presenter: LearnPresenter) {

    suspend fun load() {
        RecommendedJobsRepository.fetchRecommendedJobs(courseCode = presenter.courseCode).collect { response ->
            when (response) {
                is Resource.FetchSuccess -> {

                    // Each job category is followed by a comma, so jobs "a" and "b" with
                    // interviewTag "x" are stored as "a,b,ginterview,x".
                    var categories = ""

                    response.data.forEach {
                        categories += it.job_category + ","
                    }

                    // Writes only when at least one job arrived and the list does not already hold
                    // "ginterview,<tag>". An empty result leaves the stored value unchanged.
                    if (categories.isNotEmpty() && !categories.contains(
                            buildString {
                                append("ginterview,")
                                append(presenter.interviewTag)
                            }
                        )
                    ) {
                        val preferences = presenter.getPreferences()
                        preferences.putValue(
                            preferences.sharedPreferences,
                            "user_recommended_jobs",
                            "${categories}ginterview,${presenter.interviewTag}"
                        )
                    }
                }
                is Resource.FetchError -> {
                    presenter.view?.showToast("Some Error occurred", Toast.LENGTH_SHORT)
                    Log.e(TaskPresenter::class.simpleName,
                        "getRecommendedJobResponse Error: ${response.message()}")
                }
                is Resource.FetchLoading -> {
                    // Loading and NoNewData only log. Nothing is shown or stored for them.
                    Log.e(TaskPresenter::class.simpleName, "getRecommendedJobResponse Loading")
                }
                is Resource.FetchNoNewData -> {
                    Log.e(TaskPresenter::class.simpleName, "getRecommendedJobResponse NoNewData")
                }
            }
        }
    }
}
