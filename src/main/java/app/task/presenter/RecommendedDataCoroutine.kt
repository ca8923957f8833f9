/*
 * Fetches recommended jobs for the presenter's user and saves their job categories, plus a
 * ginterview entry for the current course, as one comma-separated preference string. Only Data
 * responses change state; every other response is just logged.
 */
package app.task.presenter

import android.util.Log
import app.community.RecommendedJobsRepository
import com.belmetor.beltalix.data.model.NewRecommendedJobResponse
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

suspend fun recommendedDataCoroutine(presenter: TaskPresenter) {
    val recommendedJobRes =
        withContext(Dispatchers.IO) {
            RecommendedJobsRepository.fetchRecommendedJobs(
                presenter.userId
            )
        }

    recommendedJobRes.collect {
        when (it) {
            is StoreResponse.Data -> {

                // Builds a list with a trailing comma, e.g. categories a and b give "a,b,".
                var ids = ""
                for (resp in it.value as List<NewRecommendedJobResponse>) {

                    ids += resp.getJob_category() + ","

                }

                // An empty response list leaves ids empty, so nothing is saved.
                if (!ids.isEmpty()) {
                    // Skips the append and the save when this course's ginterview pair is already
                    // present; otherwise "a,b," becomes "a,b,ginterview,x" for category x.
                    if (!ids.contains("ginterview," + presenter.courseInfo?.jobCategory)) {
                        ids += "ginterview," + presenter.courseInfo?.jobCategory
                        val repository = presenter.repository
                        repository.putString(repository.preferences, "user_recommended_jobs", ids)

                    }
                }
            }
            is StoreResponse.Error -> {
                Log.e(
                    TaskPresenter::class.simpleName,
                    "getRecommendedJobResponse Error: ${it.errorMessageOrNull()}"
                )
            }
            is StoreResponse.Loading -> {
                // Loading and NoNewData are logged at error level too.
                Log.e(
                    TaskPresenter::class.simpleName,
                    "getRecommendedJobResponse Loading"
                )
            }
            is StoreResponse.NoNewData -> {
                Log.e(
                    TaskPresenter::class.simpleName,
                    "getRecommendedJobResponse NoNewData"
                )
            }

        }
    }
}
