/*
 * Collects recommended-job responses for the presenter's courseCode. On data, it saves the job
 * categories plus an interview marker to preferences under user_recommended_jobs. Errors show a
 * toast and are logged, while loading and no-new-data states are only logged.
 */
package app.learn

import android.util.Log
import android.widget.Toast
import app.community.RecommendedJobsRepository
import app.task.presenter.TaskPresenter
import com.dropbox.android.external.store4.StoreResponse

class RecommendedDataLoader(private val presenter: LearnPresenter) {

    suspend fun load() {
        RecommendedJobsRepository.fetchRecommendedJobs(presenter.courseCode).collect { response ->
            when (response) {
                is StoreResponse.Data -> {

                    // Each category is followed by a comma, so jobs with categories A and B give
                    // "A,B,".
                    var categories = ""

                    response.value.forEach {
                        categories += it.job_category + ","
                    }

                    // An empty response skips the write, and so does a list whose joined
                    // categories already contain "ginterview," plus the interview tag. Otherwise
                    // the stored value becomes, for example, "A,B,ginterview,T" for tag T.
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
                is StoreResponse.Error -> {
                    presenter.view?.showToast("Some Error occurred", Toast.LENGTH_SHORT)
                    Log.e(TaskPresenter::class.simpleName,
                        "getRecommendedJobResponse Error: ${response.errorMessageOrNull()}")
                }
                is StoreResponse.Loading -> {
                    Log.e(TaskPresenter::class.simpleName, "getRecommendedJobResponse Loading")
                }
                is StoreResponse.NoNewData -> {
                    Log.e(TaskPresenter::class.simpleName, "getRecommendedJobResponse NoNewData")
                }
            }
        }
    }
}
