/*
 * Fetches course search results for a CourseListView. onQueryChanged loads page 1 on the IO
 * dispatcher and returns it on the main thread, and onFiltersApplied loads the following pages
 * when the list is scrolled to its end. The two share searchTerm, page, isLoading and isLastPage,
 * so a new query changes how paging behaves. Every coroutine runs under one Job, which
 * onSearchCleared cancels before dropping the view.
 */
package app.course.search

import android.content.Context
import android.widget.Toast
import app.community.NewCourseSearchHandler
import journey.search.callback.CourseListView
import journey.search.callback.SearchEventListener
import app.data.result.Resource
import com.belmetor.beltalix.models.JourneyCourse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class CourseSearchPresenter(private val context: Context, private var view: CourseListView?): SearchEventListener, CoroutineScope {
    /**
     * Blocks overlapping next-page requests; it is set before launching and cleared on every
     * outcome, including a discarded stale response.
     */
    private var isLoading = false
    var isLastPage = false
    private var job = Job()
    /**
     * Next page number to request; it starts at 2 because onQueryChanged always fetches page "1".
     */
    private var page: Int = 2
    private var searchTerm: String = ""
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Built from the same job as coroutineContext, so cancelling job in onSearchCleared stops work
     * launched here and stops new launches from running.
     */
    private val scope = CoroutineScope(coroutineContext)
    /**
     * A page with fewer than 15 items is taken as the last one.
     */
    private val pageSize = 15

    override fun onFiltersApplied(
        totalItemCount: Int?,
        total: Int?,
        firstVisibleItemPos: Int?
    ) {
        if (totalItemCount != null) {
            if (total != null) {
                if (firstVisibleItemPos != null) {
                    if(!isLastPage && !isLoading) {
                        // Fires when the rows shown reach the end of the list: 4 visible from
                        // position 11 of 15 gives 15 >= 15. A negative position, meaning no
                        // visible item, never fires.
                        if ((totalItemCount + firstVisibleItemPos) >= total && firstVisibleItemPos >= 0) {
                            isLoading = true
                            view?.showLoading()
                            // If a new query replaces searchTerm during the fetch, the response is
                            // dropped and page is not advanced.
                            val requestTerm = searchTerm
                            scope.launch {
                                val response = withContext(Dispatchers.IO) {
                                    NewCourseSearchHandler.getSearchCourseResults(searchTerm, page.toString(), pageSize.toString())
                                }
                                if (requestTerm != searchTerm) {
                                    isLoading = false
                                    return@launch
                                }
                                when (response) {
                                    is Resource.Success<*> -> {
                                        // page only advances on success, so after an error the
                                        // next scroll asks for the same page again.
                                        page++
                                        isLoading = false
                                        val coursesList = response.data as ArrayList<JourneyCourse>
                                        if (coursesList.size > 0) {
                                            view?.showCourses(coursesList)
                                            // A short page, for example 9 items, is still shown,
                                            // and then paging stops.
                                            if (coursesList.size < pageSize)
                                                isLastPage = true
                                        } else {
                                            isLastPage = true
                                        }
                                    }
                                    is Resource.Error -> {
                                        isLoading = false
                                        Toast.makeText(
                                            context,
                                            "Error while loading courses",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * searchTerm is set before the fetch, so any paging response still running for the old term is
     * discarded on arrival.
     */
    override fun onQueryChanged(term: String) {
        view?.setRefreshing(true)
        searchTerm = term
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                NewCourseSearchHandler.getSearchCourseResults(term, "1", pageSize.toString())
            }
            when (response) {
                is Resource.Success<*> -> {
                    view?.setRefreshing(false)
                    val coursesList = response.data as ArrayList<JourneyCourse>
                    // On an empty result, the list is emptied and paging stops.
                    if (coursesList.size == 0) {
                        view?.hideProgress()
                    }
                    view?.showSuggestions(coursesList)
                    page = 2
                    // Paging state is reset only after a successful first page: 15 results allow
                    // more pages, while 10 or 0 stop paging.
                    isLastPage = coursesList.size < pageSize
                }
                is Resource.Error -> {
                    view?.setRefreshing(false)
                    Toast.makeText(
                        context,
                        "Error while loading courses data",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onSearchCleared() {
        // Cancels running requests and stops later launches in this scope; clearing view turns any
        // remaining callbacks into no-ops.
        job.cancel()
        view = null
    }
}
