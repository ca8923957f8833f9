/*
 * Loads a page of latest posts for a post's user on the IO dispatcher. It then hands the page to
 * the attached view, if there is one, either as a fresh list or as a page to add to the current
 * one.
 */
package app.community.presenter

import app.data.result.Resource
import com.belmetor.beltalix.data.model.CommunityPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommunityPostPresenter.fetchLatestPollsCoroutine(
    loadMore: Boolean,
    post: CommunityPost,
    pageNo: String?,
    pageSize: String?
) {
    when (val postsResult = withContext(Dispatchers.IO) {
        fetchLatestPollsResultCoroutine(pageNo, pageSize, post)
    }) {
        is Resource.Success -> {
            if (!loadMore) {
                // The first page is only shown when it has posts
                if (!postsResult.data.isNullOrEmpty()) {
                    postsResult.data.let { posts ->
                        view?.showConversations(posts,post)
                    }
                }
            } else {
                // A later page is passed on even when it is empty, so the view decides how to
                // handle it.
                postsResult.data.let { posts ->
                    view?.showMoreConversations(posts,post)
                }

            }
        }
        is Resource.Error -> {


        }
    }
}
