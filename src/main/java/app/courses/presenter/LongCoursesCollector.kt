/*
 * Handles each Store response for the long-course list, showing non-empty data and then launching
 * FetchCourseTypeCardsJob in the presenter's scope, so course types load after long courses. A
 * not-found error skips the display but still starts that job, and other states are only logged.
 */
package app.courses.presenter

import android.util.Log
import app.analytics.DeeplinkNudgeManager
import com.dropbox.android.external.store4.StoreResponse
import com.belmetor.beltalix.data.model.LongCourseListResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LongCoursesCollector(
    private val presenter: HomePresenter
) : FlowCollector<StoreResponse<LongCourseListResponse>> {

    override suspend fun emit(value: StoreResponse<LongCourseListResponse>) {

        when (val q = value) {
            is StoreResponse.Data -> {
                // A null or empty courses list neither updates the view nor starts the course-type
                // job.
                if(!q.value.courses.isNullOrEmpty()) {
                    Log.e(
                        HomePresenter::class.simpleName,
                        "FetchLongCourseCards Size: ${q.value.courses?.size}"
                    )
                    presenter.view?.showLongCourseList(q.value)
                    // launch returns at once, so emit does not wait; each qualifying emission
                    // starts its own job, so cached then refreshed data starts two.
                    presenter.scope.launch {
                        FetchCourseTypeCardsJob(presenter)
                            .run()
                    }
                }
            }
            is StoreResponse.Error.Exception -> {
                if(DeeplinkNudgeManager.isNotFoundError(q.error)){
                    presenter.scope.launch {
                        FetchCourseTypeCardsJob(presenter)
                            .run()
                    }
                }
            }
            is StoreResponse.Loading -> Log.e(HomePresenter::class.simpleName,  "FetchLongCourseCards Loading")
            is StoreResponse.NoNewData -> Log.e(HomePresenter::class.simpleName, "FetchLongCourseCards NoNewData")
            else -> Log.e(HomePresenter::class.simpleName, "FetchLongCourseCards Error: " + q.errorMessageOrNull())
        }
    }
}
