/*
 * Fetches a page of latest posts through CommunityHandler.
 */
package app.community.presenter

import app.community.CommunityHandler
import com.belmetor.beltalix.data.model.CommunityPost

/**
 * Null paging values become empty strings, and the post's user is sent as its toString text.
 */
suspend fun CommunityPostPresenter.fetchLatestPollsResultCoroutine(
    pageNo: String?,
    pageSize: String?,
    post: CommunityPost
) = CommunityHandler.getLatestPostsBasedChat(pageNo ?: "", pageSize ?: "", post.user.toString())
