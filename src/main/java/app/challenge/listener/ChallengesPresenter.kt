/*
 * Loads challenge pages and challenge scores from CommunityHandler and passes them to the view.
 * onLoadSuccess fetches one page per call, uses canLoad to ignore calls while a request is in
 * flight, and uses hasMore to stop once a page comes back empty. onLoadFailure fetches scores and
 * then starts MyChallengesLoadCoroutine. Each fetch runs on Dispatchers.IO, and its result is
 * handled back on the main dispatcher, where the view is called.
 */
package app.challenge.listener

import android.content.Context
import app.challenge.callbacks.ChallengesView
import app.challenge.callbacks.LoadCallback
import app.community.CommunityHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext

class ChallengesPresenter(context: Context, var view: ChallengesView?) : LoadCallback, KoinComponent, CoroutineScope {
    private val job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    private val api: AppPreferences by lazy { getKoin().get() }
    /**
     * Built once from coroutineContext, so its coroutines run on Dispatchers.Main as children of
     * job.
     */
    private val scope = CoroutineScope(coroutineContext)
    var previousPage: Int = 1
    /**
     * The page the next onLoadSuccess call will request. Starting at 2, the first call fetches
     * page 2 and leaves this at 3.
     */
    private var currentPage: Int = 2
    private var canLoad: Boolean = true
    private var hasMore: Boolean = true

    override fun onLoadSuccess() {
        if (canLoad && hasMore) {
            canLoad = false
            // remember the page being fetched and advance to the next one
            previousPage = currentPage
            currentPage += 1

            scope.launch {
                val result = withContext(Dispatchers.IO) {
                    CommunityHandler.getChallengeData(previousPage)
                }
                when (result) {
                    is Resource.Success -> {
                        val dataList = result.data
                        if (!dataList.isNullOrEmpty()) {
                            view?.showChallenges(ArrayList(dataList))
                        } else {
                            // A null or empty page ends paging for good, because hasMore is never
                            // set back to true and later onLoadSuccess calls do nothing.
                            hasMore = false
                        }
                        canLoad = true
                    }

                    is Resource.Error -> {
                        view?.hideProgress()
                        appendAndLogError(newBuilderWithString("fetch data error: "), result.message, ChallengesPresenter::class.simpleName)
                        // Rolls back the advance so the next call retries the same page; for
                        // example, a failed fetch of page 3 resets currentPage from 4 to 3.
                        currentPage = previousPage
                        canLoad = true
                    }
                }
            }
        }
    }

    override fun onLoadFailure() {
        scope.launch {
            val result = withContext(Dispatchers.IO) { CommunityHandler.getChallengeScore() }
            when (result) {
                is Resource.Success -> {
                    val dataList = result.data
                    if (!dataList.isNullOrEmpty()) {
                        view?.showChallengeScores(ArrayList(dataList))
                    } else {
                        view?.hideProgress()
                    }

                    // Runs only after a successful score fetch, whether or not it held any scores.
                    scope.launch {
                        MyChallengesLoadCoroutine(this@ChallengesPresenter).load()
                    }
                }

                is Resource.Error -> {
                    view?.hideProgress()
                    appendAndLogError(newBuilderWithString("fetch data error: "), result.message, ChallengesPresenter::class.simpleName)
                }
            }
        }
    }
}
