package app.community.presenter

import android.util.Log
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.data.model.CommunityPost
import app.community.CommunityHandler
import app.data.result.Resource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommunityPostPresenter {

    /**
     * Loads one page for the current filter. filterRef holds the filter that was active when the
     * request started.
     */
    private suspend fun filteredPostsJob(
        filterRef: Ref.ObjectRef<String>,
        checkSubscription: Boolean
    ) {
        // The fetch runs on IO. Everything after it, including view calls, resumes on the caller's
        // dispatcher.
        val result = withContext(Dispatchers.IO) {
            getFilteredPostsPageWorker()
        }
        if (result is Resource.Success) {
            // results of a filter that is no longer selected are dropped
            if (filterRef.element == filterType) {
                view?.onSearchResult("Interview")
                isLoading = false
                view?.onVisibilityChanged(false)
                view?.onFollowChanged(false)
                // Success data must be an ArrayList of CommunityPost, or this cast throws.
                val posts = result.data as ArrayList<CommunityPost>
                view?.showPosts(posts)

                // no posts for a screened user whose subscription has not ended: fall back to "All"
                if (posts.size == 0 && checkSubscription) {
                    val userResponse = getPreferences().getUserResponse()
                    if (userResponse?.screening_cleared == true){
                        // A missing or empty end date skips the fallback. Otherwise the fallback
                        // runs only when the end date is not before today, so a subscription
                        // ending today still counts.
                        if (!getPreferences().getUserResponse()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(
                                getPreferences().getUserResponse()?.subscription_end_date!!
                            )) {
                            view?.onSearchResult("All")
                            view?.onPostRemoved()
                        }
                    }
                }
                // Ids are recorded only for pages accepted by the filter check. A stale or failed
                // page adds nothing.
                for (post in posts) loadedPostIds.add(post.id)
                view?.onSortChanged(false, 0)
            }
        } else if (result is Resource.Error) {
            // The error path does not compare filterRef with filterType. Loading is cleared and
            // logged even when the failed request belongs to a filter no longer selected.
            isLoading = false
            view?.onVisibilityChanged(false)
            Log.e(CommunityPostActivity::class.simpleName, "fetch posts error: " + result.message)
        }
    }

    private suspend fun updatePollScoreJob(score: Int) {
        val result = withContext(Dispatchers.IO) {
            updatePollScoreFetch(score)
        }
        if (result is Resource.Success) {
        } else if (result is Resource.Error) {
        }
    }

    private suspend fun updatePollScoreFetch(score: Int) =
        CommunityHandler.updateDailyScore(score)

    private suspend fun filteredPostsStreaksJob(filterRef: Ref.ObjectRef<String>) {
        val result = withContext(Dispatchers.IO) {
            filteredPostsStreaksFetch()
        }
        if (result is Resource.Success) {
            // The same stale-filter check applies here, so streak posts arriving after a filter
            // switch are discarded.
            if (filterRef.element == filterType) {
                view?.onSearchResult("Streaks")
                isLoading = false
                view?.onVisibilityChanged(false)
                view?.onFollowChanged(false)

                val posts = result.data as ArrayList<CommunityPost>
                view?.showPosts(posts)

                for (post in posts) loadedPostIds.add(post.id)
                view?.onSortChanged(false, 0)
            }
        } else if (result is Resource.Error) {
            isLoading = false
            view?.onVisibilityChanged(false)
            Log.e(CommunityPostActivity::class.simpleName, "fetch posts error: " + result.message)
        }
    }

    private suspend fun filteredPostsStreaksFetch() =
        CommunityHandler.getStreaksPost(
                pageNumber,
                pageSize,
                ""
            )

    private suspend fun updateScreeningPollScoreJob(score: Int) {
        val result = withContext(Dispatchers.IO) {
            updateScreeningPollScoreFetch(score)
        }
        if (result is Resource.Success) {
        } else if (result is Resource.Error) {
        }
    }

    private suspend fun updateScreeningPollScoreFetch(score: Int) =
        CommunityHandler.updateScreeningDailyScore(score)

    private suspend fun filteredPostsAllJob(filterRef: Ref.ObjectRef<String>) {
        val result = withContext(Dispatchers.IO) {
            filteredPostsAllFetch()
        }
        if (result is Resource.Success) {
            if (filterRef.element == filterType) {
                view?.onSearchResult("All")
                isLoading = false
                view?.onVisibilityChanged(false)
                view?.onFollowChanged(false)

                val posts = result.data as ArrayList<CommunityPost>
                view?.showPosts(posts)

                for (post in posts) loadedPostIds.add(post.id)
                view?.onSortChanged(false, 0)
            }
        } else if (result is Resource.Error) {
            isLoading = false
            view?.onVisibilityChanged(false)
            Log.e(CommunityPostActivity::class.simpleName, "fetch posts error: " + result.message)
        }
    }

    private suspend fun filteredPostsAllFetch() =
        CommunityHandler.getFilteredPosts(
            filterType!!,
            pageNumber,
            pageSize,
            ""
        )
}
