/*
 * Loads one page of community posts off the main thread and reports the outcome to the presenter's
 * view. When postDate is set it uses the date query, and afterwards it records each returned post
 * id in commentIds.
 */
package app.community.presenter

import app.community.CommunityHandler
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.data.model.CommunityPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserPostPresenter.getPosts() {
    // A null or empty postDate picks the unfiltered query, so the `!!` in the other branch cannot
    // fail.
    val result = if (this.postDate.isNullOrEmpty()) {
        withContext(Dispatchers.IO) {
            CommunityHandler.getUserPosts(this@getPosts.page, this@getPosts.pageSize)
        }
    } else {
        withContext(Dispatchers.IO) {
            CommunityHandler.getPostsByDate(this@getPosts.postDate!!, this@getPosts.page, this@getPosts.pageSize)
        }
    }
    when (result) {
        is app.data.result.Resource.Success<*> ->
        {
            // Both branches clear isLoading and hide the loader before notifying the view, and an
            // error is also shown as an empty feed.
            isLoading = false
            view?.onVisibilityChanged(false)
            @Suppress("UNCHECKED_CAST")
            val data = result.data as java.util.ArrayList<CommunityPost>
            if (data.size == 0) {
                view?.onEmptyFeed()
            } else {
                view?.showPosts(data)
            }

        for (post in data) {
            this.commentIds.add(post.id)
        }
        }
        is app.data.result.Resource.Error -> {
            isLoading = false
            view?.onVisibilityChanged(false)
            view?.onEmptyFeed()
            android.util.Log.e(CommunityPostActivity::class.simpleName, "fetch posts error: ${result.message}")
        }
    }
}
