/*
 * Reacts to each Store response for the course-type list by driving the HomePresenter's view:
 * non-empty data is shown, a not-found error switches the view to its empty state, and loading,
 * no-new-data and other errors are only logged. Each view call goes through presenter.view with a
 * safe call, so nothing happens while no view is attached.
 */
package app.courses.presenter

import android.util.Log
import app.analytics.DeeplinkNudgeManager
import com.dropbox.android.external.store4.StoreResponse
import com.belmetor.beltalix.data.model.CourseType
import kotlinx.coroutines.flow.FlowCollector

class CourseTypeCardsCollector(private val presenter: HomePresenter) : FlowCollector<StoreResponse<ArrayList<CourseType>>> {

    override suspend fun emit(value: StoreResponse<ArrayList<CourseType>>) {
        when (val q = value) {
            is StoreResponse.Data -> {
                // An empty list makes no view call at all, so whatever the view showed before
                // stays on screen.
                if(q.value.isNotEmpty()){
                    Log.e(
                        HomePresenter::class.simpleName,
                        ("COURSE TYPE RESPONSE: " + q.value.size).toString()
                    )
                    presenter.view?.showCourseTypes(q.value)
                    presenter.view?.hideLoading()
                    presenter.view?.showEmptyState()
                    presenter.view?.showLoading()
                }
            }
            is StoreResponse.Error.Exception -> {
                // Exceptions that are not a not-found error get no view update here.
                if(DeeplinkNudgeManager.isNotFoundError(q.error)){
                    presenter.view?.hideLoading()
                    presenter.view?.showEmptyState()
                    presenter.view?.showLoading()
                }
            }
            is StoreResponse.Loading -> Log.e(HomePresenter::class.simpleName,  "FetchCourseTypeCards Loading")
            is StoreResponse.NoNewData -> Log.e(HomePresenter::class.simpleName, "FetchCourseTypeCards NoNewData")
            else -> Log.e(HomePresenter::class.simpleName, "FetchCourseTypeCardsError: " + q.errorMessageOrNull())
        }
    }
}
