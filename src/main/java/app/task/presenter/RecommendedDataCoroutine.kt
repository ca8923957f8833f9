package app.task.presenter

import android.util.Log
import app.community.RecommendedJobsRepository
import com.belmetor.beltalix.data.model.NewRecommendedJobResponse
import j.g.a.a.a.q_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/**
 * Fetches recommended jobs on IO, then handles each state the flow emits.
 */
suspend fun recommendedDataCoroutine(presenter: TaskPresenter) {
    val recommendedJobRes =
        withContext(Dispatchers.IO) {
            RecommendedJobsRepository.fetchRecommendedJobs(
                userId = presenter.userId
            )
        }

    recommendedJobRes.collect {
        when (it) {
            is q_2.a_2 -> {

                // Each category gets a trailing comma, e.g. "a,b,".
                var ids = ""
                for (resp in it.a as ArrayList<NewRecommendedJobResponse>) {

                    ids += resp.getJob_category() + ","

                }

                // An empty response stores nothing and leaves the earlier saved value in place.
                if (!ids.isEmpty()) {
                    // The ginterview entry follows the trailing comma, giving "a,b,ginterview,x".
                    // If it is already present, the list is not saved at all.
                    if (!ids.contains("ginterview," + presenter.courseInfo?.jobCategory)) {
                        ids += "ginterview," + presenter.courseInfo?.jobCategory
                        val repository = presenter.repository
                        repository.putString(repository.preferences, "user_recommended_jobs", ids)

                    }
                }
            }
            is q_2.b -> {
                // The error, loading and no-new-data states only log and leave preferences
                // unchanged.
                Log.e(
                    TaskPresenter::class.simpleName,
                    "getRecommendedJobResponse Error: ${it.a()}"
                )
            }
            is q_2.c -> {
                Log.e(
                    TaskPresenter::class.simpleName,
                    "getRecommendedJobResponse Loading"
                )
            }
            is q_2.d -> {
                Log.e(
                    TaskPresenter::class.simpleName,
                    "getRecommendedJobResponse NoNewData"
                )
            }

        }
    }
}
