/*
 * Drives a paged list of WFH groups for a GalteMexView: start() begins two independent background
 * fetches, and onScroll() loads further pages when the list reports zero items. Each request runs
 * on Dispatchers.IO and resumes on the main dispatcher, where the paging flags are updated and the
 * view is called. The fields nextPage, currentPage, canLoadMore, isLoading and isEndReached
 * together stop overlapping requests and end paging after an empty page.
 */
package app.galtemex

import android.content.Context
import android.util.Log
import android.widget.Toast
import app.community.CommunityHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.galteMex.listener.GalteMexView
import com.belmetor.beltalix.galteMex.listener.WfhItemListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

class GalteMexPresenter(context: Context, private var view: GalteMexView?) : WfhItemListener, KoinComponent, CoroutineScope {

    private val preferences by inject<AppPreferences>()
    private var nextPage = 2
    private var currentPage = 1
    private var canLoadMore = true
    private var isLoading = false
    private var isEndReached = false
    private var job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Built once from Dispatchers.Main plus job, so every coroutine launched here resumes on the
     * main thread after its IO call.
     */
    private val scope = CoroutineScope(coroutineContext)

    override fun start() {
        // This coroutine and the one below run concurrently, so either may finish first.
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                CommunityHandler.instance.getDailyRpPoint("wfh_group")
            }
            when (result) {
                is Resource.Success -> {
                    // The group link data is saved to preferences before showLoading is called; an
                    // error result is ignored.
                    preferences.putValue("WFH_GROUP_LINK_AND_IMAGE_LINK", result.data.result)
                    view?.showLoading()
                }
                is Resource.Error -> {
                }
                else -> {
                }
            }
        }

        scope.launch {
            val wfhGroups = withContext(Dispatchers.IO) {
                CommunityHandler.instance.getWfhGroups(page = 1)
            }
            when (wfhGroups) {
                is Resource.Success -> {
                    // Page 1 is shown only when the data is non-null and non-empty.
                    wfhGroups.data?.let {
                        if (it.isNotEmpty()) {
                            view?.showGroups(wfhGroups.data)
                        }
                    }
                }
                is Resource.Error -> {
                    view?.showToast("An error occurred in fetching", Toast.LENGTH_SHORT)
                    Log.e(
                        GalteMexPresenter::class.simpleName,
                        "GalteMexPresenter Error: ${wfhGroups.message}}"
                    )

                }
                else -> {
                }
            }
        }
    }

    override fun onScroll(currentList: Int?, previousList: Int?, itemCount: Int?) {
        // currentList and previousList are only checked for null and not otherwise used.
        if (currentList != null && previousList != null && itemCount != null) {

            // isLoading blocks a second request while one is in flight, and isEndReached blocks
            // all later ones.
            if (isEndReached || isLoading)
                return

            if (
                itemCount == 0 && canLoadMore
            ) {
                // canLoadMore is cleared here and set again only when the coroutine finishes,
                // whether it succeeds or fails.
                view?.showError()
                canLoadMore = false
                // Advances before fetching: the first trigger loads page 2 and sets nextPage to 3,
                // and the next trigger loads page 3.
                currentPage = nextPage
                nextPage++
                isLoading = true
                scope.launch {

                    val wfhGroups = withContext(Dispatchers.IO) {
                        CommunityHandler.instance.getWfhGroups(page = currentPage)
                    }

                    when (wfhGroups) {
                        is Resource.Success -> {
                            canLoadMore = true
                            isLoading = false
                            val list = wfhGroups.data
                            // A null list does not match size 0, so showMoreGroups is called with
                            // null in that case.
                            if (list?.size == 0){
                                isEndReached = true
                            }else {
                                view?.showMoreGroups(wfhGroups.data)
                            }

                            view?.hideLoading()
                        }
                        is Resource.Error -> {
                            // The page counters were already advanced, so the next trigger
                            // requests the following page instead of retrying this one.
                            canLoadMore = true
                            isLoading = false
                            view?.showToast("An error occurred in fetching", Toast.LENGTH_SHORT)
                            Log.e(
                                GalteMexPresenter::class.simpleName,
                                "GalteMexPresenter Error: ${wfhGroups.message}}"
                            )
                            view?.hideLoading()
                        }
                        else -> {
                        }
                    }

                }
            }
        }
    }
}
